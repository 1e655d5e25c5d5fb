/*
 * Adapts a string array into list rows: the superclass fills the R.id.txt text of each row, then
 * getView sets the row's R.id.img to the drawable at the same index of imageId.
 */
package com.LorlaRel.PhotoFuniaBeauty;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/**
 * DynamicList's rows: label i beside icon imageId[i].
 */
public class CustomList extends ArrayAdapter<String> {
    private final Integer[] imageId;

    public CustomList(Activity context, String[] web, Integer[] imageId) {
        super(context, R.layout.list_single, R.id.txt, web);
        this.imageId = imageId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row passed in as view comes back with its old icon, so the image is reset on
        // every call.
        View rowView = super.getView(position, view, parent);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.img);
        // imageId must be at least as long as the label array, or this throws
        // ArrayIndexOutOfBoundsException.
        imageView.setImageResource(imageId[position]);
        return rowView;
    }
}
