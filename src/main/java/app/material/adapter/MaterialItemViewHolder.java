/*
 * Material cell that puts the item and a click listener for that item into its data binding. Click
 * handling comes from MaterialBaseViewHolder.
 */
package app.material.adapter;

import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialBean;

import app.databinding.SelectMaterialItemBinding;

public final class MaterialItemViewHolder extends MaterialBaseViewHolder {
    private final SelectMaterialItemBinding binding;

    public MaterialItemViewHolder(SelectMaterialItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public void bind(MaterialBean item) {
        binding.setMaterial(item);
        // A new listener is created on every bind, so a recycled cell acts on its current item.
        binding.setClickListener(createClickListener(item));
    }
}
