/*
 * Lets a subclass build its view from a ViewBinding. onCreateView stores the binding from
 * onCreateViewBinding and returns its root, then the framework's onViewCreated forwards to the
 * one-argument hook. Subclasses add subscriptions through getDisposables(), and onDestroyView
 * clears them and nulls binding, so binding is set only between those two callbacks.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** A fragment whose view is a ViewBinding; the binding and the disposables live until onDestroyView. */
public abstract class BindingFragment<T extends ViewBinding> extends Fragment {
    public T binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract T onCreateViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void onViewCreated(View view);

    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = onCreateViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() keeps the container usable for the next view, which dispose() would not.
        disposables.clear();
        binding = null;
    }
}
