/*
 * RecyclerView counterpart of the list adapter: the binding class is found from the subclass's
 * generic arguments, each holder wraps a binding inflated by reflection, and bindViewHolderItem
 * fills it with the item. Row clicks, when a child click listener exists at holder creation, are
 * resolved to the current adapter position and forwarded through dispatchChildClick.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BindingRecyclerAdapter<Binding extends ViewDataBinding, T> extends ListRecyclerAdapter<BindingRecyclerAdapter.BindingViewHolder<Binding>, T> {

    protected Class<Binding> entityClass = null;

    public BindingRecyclerAdapter() {
        this(new ArrayList<>());
    }

    public BindingRecyclerAdapter(List<T> list) {
        super(list);

        // 从子类的泛型参数中找出 ViewDataBinding 的实现类
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            for (Type argument : arguments) {
                Class a = (Class) argument;
                if (a.getSuperclass() == ViewDataBinding.class) {
                    entityClass = a;
                    break;
                }
            }
        }
    }

    @NonNull
    @Override
    public BindingViewHolder<Binding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (entityClass != null) {

            try {
                // inflate(LayoutInflater, ViewGroup, boolean) is static, so it is invoked with a
                // null receiver; attachToParent is false because RecyclerView attaches each row
                // itself.
                Method method = entityClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);

                Binding binding = (Binding) method.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
                BindingViewHolder<Binding> holder=new BindingViewHolder<>(binding);
                // The listener is checked only when a holder is created, so holders built before
                // setChildClickListener is called get no click handler.
                if (childClickListener != null) {
                    holder.itemView.setOnClickListener(view -> handleItemClick(holder,view));
                }
                return holder;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // Reached when no binding class was found or reflection failed.
        return null;
    }

    private void handleItemClick(BindingViewHolder holder, View view) {
        // The adapter position is read at click time, so clicks follow moved rows. The entity is
        // the one getItem binds at that position.
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder is no longer tied to an item, for example after removal, so
        // the click is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        T entity = getItem(position);
        this.dispatchChildClick(position, entity);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<Binding> holder, int position) {
        this.bindViewHolderItem(holder, this.getItem(holder.getAdapterPosition()));
    }

    public abstract void bindViewHolderItem(BindingViewHolder<Binding> holder, T item);

    /**
     * The binding field is public so bindViewHolderItem can reach the row's views through
     * holder.binding.
     */
    public static class BindingViewHolder<Binding extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public Binding binding;

        public BindingViewHolder(Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
