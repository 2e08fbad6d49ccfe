/*
 * Holds a RecyclerView item view together with its data binding, built from a layout id and
 * parent, from an inflated view, or from an existing binding. Every constructor ends with the
 * binding stored for getBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * Binding Item ViewHolder.
 */
public class BindingViewHolder<DB extends ViewDataBinding> extends RecyclerView.ViewHolder {

    /**
     * Set once in a constructor and never null afterwards: the View path rejects null, and the
     * binding path dereferences it through getRoot.
     */
    private final DB binding;

    /**
     * Create ViewHolder with inflate DataBinding Layout.
     *
     * @param layoutRes DataBinding Layout resource.
     */
    public BindingViewHolder(@LayoutRes int layoutRes, @NonNull final ViewGroup parent) {
        // Inflates with attachToRoot false so the RecyclerView, not the inflater, adds the view;
        // parent is still passed so its layout params apply.
        this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    /**
     * Create ViewHolder with Layout binding itemView(root) ,
     *
     * @param itemView Item View.
     */
    public BindingViewHolder(@NonNull View itemView) {
        super(itemView);
        // DataBindingUtil.bind returns null when the view's layout is not a data binding layout,
        // which the next line turns into a NullPointerException.
        this.binding = DataBindingUtil.bind(itemView);
        Objects.requireNonNull(binding, "DataBinding is Null. Please check Layout resource or ItemView");
    }

    public BindingViewHolder(DB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    @NonNull
    public DB getBinding() {
        return binding;
    }
}
