/*
 * Lists traffic cameras with a remove icon on each row. Tapping an icon opens a confirmation
 * dialog under a fixed fragment tag, with the row's position stored in the dialog's arguments so
 * whoever handles the answer can tell which camera it concerns. The adapter itself never removes
 * an item.
 */
package com.garmin.android.apps.phonelink.bussiness.adapters;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garmin.android.apps.phonelink.model.TrafficCamera;
import com.garmin.android.apps.phonelink.util.DialogFragmentUtil;
import com.garmin.android.apps.phonelinkapac.R;

import java.util.List;

public class EditTrafficCameraAdapter extends ArrayAdapter<TrafficCamera> implements View.OnClickListener {

    /**
     * This tag and the position key below are the contract with the code that finds the delete
     * dialog and reads which row it was opened for.
     */
    public static final String TAG_DELETE_ITEM_DIALOG = "delete_item";
    public static final String EXTRA_KEY_POSITION = "position";

    private final AppCompatActivity mActivity;

    /**
     * The holder is stored as the row view's tag. Its position is rewritten on every bind because
     * a recycled row moves between positions.
     */
    private class ViewHolder {
        public int position;

        public TextView nameTextView;
        public ImageView removeImage;
    }

    public EditTrafficCameraAdapter(AppCompatActivity activity, int resource, int textViewResourceId,
                                    List<TrafficCamera> objects) {
        super(activity, resource, textViewResourceId, objects);

        mActivity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;

        // Only new rows are inflated and have their child views looked up; recycled rows reuse the
        // holder kept in their tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            view = inflater.inflate(R.layout.edit_traffic_adapter_list_item, parent, false);

            holder = new ViewHolder();
            holder.nameTextView = (TextView) view.findViewById(R.id.name_textview);
            holder.removeImage = (ImageView) view.findViewById(R.id.remove_handle);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        TrafficCamera item = getItem(position);
        String name = item.getName();

        // The adapter is the one click listener for every remove icon, and onClick recovers the
        // row from the icon's view hierarchy.
        holder.removeImage.setOnClickListener(this);
        holder.nameTextView.setText(name);
        holder.nameTextView.setOnClickListener(null);
        ((RelativeLayout)holder.nameTextView.getParent()).setOnClickListener(null);

        // onClick reads this value, so it must match the position just bound, not the position the
        // recycled view held before.
        holder.position = position;

        return view;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.remove_handle) {
            // Climbs two parents from the icon to the inflated row that carries the ViewHolder
            // tag. This relies on the icon sitting exactly two levels below the row root in the
            // item layout.
            View row = (View) v.getParent().getParent();
            ViewHolder holder = (ViewHolder) row.getTag();

            Bundle args = new Bundle();
            args.putInt(EXTRA_KEY_POSITION, holder.position );

            DialogFragment df = DialogFragmentUtil.createAlertDialog(
                    mActivity,
                    DialogFragmentUtil.ID_NA,
                    R.string.remove_camera,
                    R.string.common_remove,
                    R.string.lbl_cancel, true);
            // putAll adds the position to the dialog's existing arguments bundle instead of
            // replacing it, so any keys createAlertDialog stored stay in place.
            df.getArguments().putAll(args);
            DialogFragmentUtil.showDialog(mActivity.getSupportFragmentManager(), df, TAG_DELETE_ITEM_DIALOG);
        }
    }
}
