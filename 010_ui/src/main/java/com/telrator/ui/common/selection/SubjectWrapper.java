package com.telrator.ui.common.selection;

/**
 * A selection value that stands for another object, the subject actions work on.
 */
public abstract class SubjectWrapper<T> {
    /**
     * Not final: setWrappedSubject lets a subclass point the selection at another subject.
     */
    private T wrappedSubject;

    public SubjectWrapper(T wrappedSubject) {
        this.wrappedSubject = wrappedSubject;
    }

    public T getWrappedSubject() {
        return wrappedSubject;
    }

    /** Points the selection at another subject, e.g. the copy that replaced the original. */
    protected void setWrappedSubject(T wrappedSubject) {
        this.wrappedSubject = wrappedSubject;
    }
}
