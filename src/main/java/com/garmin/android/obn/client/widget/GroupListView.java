/*
 * A ListView whose two-argument constructor, the one used by XML inflation, passes the
 * groupListViewStyle theme attribute as the default style; the one-argument constructor takes that
 * same path with null attributes.
 */
package com.garmin.android.obn.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.garmin.android.obn.client.R;

/**
 * ListView using the group list view style by default.
 */
public class GroupListView extends ListView {

	public GroupListView(Context context) {
		this(context, null);
	}

	public GroupListView(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.groupListViewStyle);
	}

	public GroupListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}
}
