package com.FennoTro.mvp;

/**
 * Base of the presenters: keeps the view that the screen hands it with setView, for the
 * presenter's callbacks to update.
 */
public abstract class MVPBaseAbstractPresenter<V extends IView> implements IPresenter<V> {

    protected V view;

    @Override
    public void setView(V view) {
        this.view = view;
    }

    @Override
    public V getView() {
        return view;
    }
}
