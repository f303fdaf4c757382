/*
 * Exercises Binder with two instances: hello is bound to a setter so its value copies across, and
 * world is bound to a no-argument method so each change only triggers that method.
 */
package com.telrator.ui.common.bean;

class BeanSupportTest extends BeanSupport
{
    private String hello;
    private int world;

    public static void main(String[] args)
    {
        // test bean binding
        BeanSupportTest bst1 = new BeanSupportTest();
        BeanSupportTest bst2 = new BeanSupportTest();

        try
        {
            BindKey key1 = Binder.bind(bst1, "hello", bst2, "setHello");
            // dup1 equals key1, so no second listener is added; unbinding dup1 removes the shared
            // entry, and the later unbind(key1) finds nothing.
            BindKey dup1 = Binder.bind(bst1, "hello", bst2, "setHello");
            BindKey key2 = Binder.bind(bst1, "world", bst2, "saySomething");

            bst1.setHello("howdy");
            assert bst2.getHello().equals("howdy");

            bst1.setWorld(5);
            Binder.unbind(key2);
            Binder.unbind(dup1);
            Binder.unbind(key1);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
        }
    }

    public String getHello()
    {
        return hello;
    }

    public void setHello(String hello)
    {
        if(this.hello != hello)
        {
            this.hello = hello;
            // The old value is passed as null so the event always fires; the listener then reads
            // the new value through the getter.
            firePropertyChange("hello", null, hello);
        }
    }

    public int getWorld()
    {
        return world;
    }

    public void setWorld(int world)
    {
        if(this.world != world)
        {
            this.world = world;
            firePropertyChange("world", null, world);
        }
    }

    public void saySomething()
    {
        System.out.println("something");
    }
}
