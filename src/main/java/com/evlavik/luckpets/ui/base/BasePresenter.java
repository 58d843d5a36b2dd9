package com.evlavik.luckpets.ui.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * Base of every presenter. The fragment hands over its lifecycle transformer, which the presenter
 * composes into each request so results are dropped once the view is gone, then attaches itself as
 * the view. Subclasses override attachView to keep the view under their own type.
 */
public class BasePresenter<V extends BaseView> {

    protected LifecycleTransformer lifeCycleCarrier;
    protected BaseView view;

    public void setLifecycleTransformer(LifecycleTransformer transformer) {
        this.lifeCycleCarrier = transformer;
    }

    protected void attachView(BaseView view) {
        this.view = view;
    }

    /**
     * Called again each time the fragment resumes, so a presenter detached earlier gets its view
     * back.
     */
    public void attach(BaseView view) {
        this.view = view;
        attachView(view);
    }

    public void dettach() {
        this.view = null;
    }
}
