/*
 * Base ListView adapter whose rows are data binding objects: the constructor picks the binding
 * class out of the subclass's generic arguments, getView creates a binding through that class's
 * static inflate method or reuses the one stored in a recycled row's tag, and bindItem fills it
 * with the item at that position. When no binding class is found or reflection fails, getView
 * returns null.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BindingListAdapter<Binding extends ViewDataBinding, T> extends ListBaseAdapter<T> {

    protected Class<Binding> entityClass = null;

    public BindingListAdapter() {
        // 从子类的泛型参数中找出 ViewDataBinding 的实现类
        Type type = getClass().getGenericSuperclass();
        // Only a direct subclass that supplies concrete type arguments yields a ParameterizedType;
        // a further subclass without type arguments leaves entityClass null.
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            for (Type argument : arguments) {
                Class a = (Class) argument;
                // Matches only a class whose direct superclass is ViewDataBinding.
                if (a.getSuperclass() == ViewDataBinding.class) {
                    entityClass = a;
                    break;
                }
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (entityClass != null) {
            try {
                Binding binding;
                View view;
                if (convertView == null) {
                    Method method = entityClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = (Binding) method.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
                    view = binding.getRoot();
                    // The tag keeps the binding so a recycled convertView can reuse it without
                    // inflating again.
                    view.setTag(binding);
                } else {
                    binding = (Binding) convertView.getTag();
                    view = convertView;
                }

                this.bindItem(binding, this.getItem(position));
                return view;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public abstract void bindItem(Binding binding, T item);

}
