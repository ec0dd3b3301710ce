/*
 * View binding for a layout whose root is itself a FragmentContainerView, so the binding's root
 * and its one named view are the same container. inflate() inflates without attaching and then
 * adds the view to the parent itself when asked, and bind() only checks for null and casts the
 * root.
 */
package com.fennotro.feature.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.fennotro.feature.discover.R;

/**
 * ViewBinding for R.layout.fragment_container_search
 */
public final class FragmentContainerSearchBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    /**
     * Same object as rootView: the container is the layout's root.
     */
    @NonNull
    public final FragmentContainerView fragmentContainerViewSearch;

    private FragmentContainerSearchBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView fragmentContainerViewSearch) {
        this.rootView = rootView;
        this.fragmentContainerViewSearch = fragmentContainerViewSearch;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContainerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContainerSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the root take layout params from the parent, while
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_container_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContainerSearchBinding bind(@NonNull View rootView) {
        // The explicit check gives a clear "rootView" NullPointerException, because the annotation
        // alone does not stop Java callers from passing null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type fails this cast with ClassCastException.
        FragmentContainerView fragmentContainerViewSearch = (FragmentContainerView) rootView;
        return new FragmentContainerSearchBinding(fragmentContainerViewSearch, fragmentContainerViewSearch);
    }
}
