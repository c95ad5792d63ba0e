/*
 * A RecyclerView that adds nothing; its two-argument constructor lets it be inflated from layout
 * XML.
 */
package com.milavo.LarvaColoringCartoon.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {
    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
