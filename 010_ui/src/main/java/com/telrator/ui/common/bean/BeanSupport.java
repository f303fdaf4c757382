/*
 * Gives subclasses bound-property support by delegating listener registration and event firing to
 * one PropertyChangeSupport whose source is this object, so events report the subclass instance.
 * Every method holds the lock on the support object, which serializes registration against
 * dispatch.
 */
package com.telrator.ui.common.bean;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class BeanSupport
{
    /**
     * Listeners run inside this lock while an event fires. Because the lock is reentrant, a
     * callback on the same thread may add or remove listeners, while other threads block until
     * dispatch ends.
     */
    protected PropertyChangeSupport support = new PropertyChangeSupport(this); 

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        synchronized(support)
        {
            support.addPropertyChangeListener(listener);
        }
    }

    public void addPropertyChangeListener(String propertyName,
            PropertyChangeListener listener)
    {
        synchronized(support)
        {
            support.addPropertyChangeListener(propertyName, listener);
        }
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        synchronized(support)
        {
            support.removePropertyChangeListener(listener);
        }
    }

    public void removePropertyChangeListener(String propertyName,
            PropertyChangeListener listener)
    {
        synchronized(support)
        {
            support.removePropertyChangeListener(propertyName, listener);
        }
    }

    protected void fireIndexedPropertyChange(String propertyName, int index,
            Object oldValue, Object newValue)
    {
        synchronized(support)
        {
            support.fireIndexedPropertyChange(propertyName, index, oldValue, newValue);
        }
    }

    /**
     * As with the standard support class, nothing fires when the old and new values are equal and
     * non-null; passing null as the old value always fires.
     */
    protected void firePropertyChange(String propertyName, Object oldValue,
            Object newValue)
    {
        synchronized(support)
        {
            support.firePropertyChange(propertyName, oldValue, newValue);
        }
    }

    protected void firePropertyChange(PropertyChangeEvent evt)
    {
        synchronized(support)
        {
            support.firePropertyChange(evt);
        }
    }

}
