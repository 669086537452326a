package com.garmin.android.obn.client.widget.popups;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmin.android.obn.client.R;

/**
 * Popup view that shows a list of actions in a quick manner.
 */
public class QuickAction extends PopupWindows implements Handler.Callback {

    /**
     * Listener for item click
     */
    public interface OnActionItemClickListener {

        /**
         * Called when an action item in the popup menu has been clicked.
         *
         * @param position The position of the item in the popup.
         */
        void onItemClick(int position);
    }

    /**
     * Codes for mHandler; handleMessage returns false for any other code.
     */
    private static final int MESSAGE_ITEM_CLICK = 578;
    private static final int MESSAGE_DISMISS = 579;

    // Animation modes
    protected static final int animLeft = 1;
    protected static final int animRight = 2;
    protected static final int animCenter = 3;
    protected static final int animReflect = 4;
    /**
     * animAuto picks the left, center or right style from where the anchor's centre lies; see
     * setAnimationStyle.
     */
    protected static final int animAuto = 5;

    private View mRootView;
    private ImageView mArrowUp;
    private ImageView mArrowDown;
    private LayoutInflater inflater;
    private ViewGroup mTrack;
    private HorizontalScrollView mScroller;
    private OnActionItemClickListener mListener;
    private Handler mHandler;

    /**
     * Count of items added, which is also the index the next item reports on click and its slot in
     * mTrack.
     */
    private int mChildPos;
    private int animStyle;

    /**
     * Constructor.
     *
     * @param context Context.
     */
    public QuickAction(Context context) {
        super(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setRootViewId(R.layout.popup);
        animStyle = animAuto;
        mChildPos = 0;
        // Clicks go through this handler, so the listener and the dismiss run from the message
        // queue rather than inside the click callback.
        mHandler = new Handler(this);
    }

    /**
     * Set root view.
     *
     * @param id Layout resource id.
     */
    public void setRootViewId(int id) {
        // Items are added to the track of the most recently inflated root, so call this before
        // adding items.
        mRootView = (ViewGroup) inflater.inflate(id, null);
        mTrack = (ViewGroup) mRootView.findViewById(R.id.tracks);
        mArrowDown = (ImageView) mRootView.findViewById(R.id.arrow_down);
        mArrowUp = (ImageView) mRootView.findViewById(R.id.arrow_up);
        mScroller = (HorizontalScrollView) mRootView.findViewById(R.id.scroller);

        setContentView(mRootView);
    }

    /**
     * Set animation style. When auto, it will change based on position on the screen.
     *
     * @param mAnimStyle One of the anim modes.
     */
    public void setAnimStyle(int mAnimStyle) {
        animStyle = mAnimStyle;
    }

    /**
     * Check if this popup window is empty.
     *
     * @return true if so, otherwise false.
     */
    public boolean isEmpty() {
        return mChildPos == 0;
    }

    /**
     * Set listener on an item.
     *
     * @param listener Listener.
     */
    public void setOnActionItemClickListener(OnActionItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Add an action item to the list.
     *
     * @param action Item.
     */
    public void addActionItem(ActionItem action) {
        String title = action.getTitle();
        Drawable icon = action.getIcon();

        View container = inflater.inflate(R.layout.action_item, null);

        ImageView img = (ImageView) container.findViewById(R.id.iv_icon);
        TextView text = (TextView) container.findViewById(R.id.tv_title);

        if (icon != null) {
            img.setImageDrawable(icon);
        } else {
            img.setVisibility(View.GONE);
        }

        if (title != null) {
            text.setText(title);
        } else {
            text.setVisibility(View.GONE);
        }

        // Captured per item so each click reports that item's own index.
        final int position = mChildPos;

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = mHandler.obtainMessage(MESSAGE_ITEM_CLICK, position, 0);
                mHandler.sendMessage(message);
            }
        });

        container.setFocusable(true);
        container.setClickable(true);

        mTrack.addView(container, mChildPos);
        mChildPos++;
    }

    /**
     * Show popup mWindow
     *
     * @param anchor View to use as anchor
     */
    public void show(View anchor) {
        preShow();

        int[] location = new int[2];

        anchor.getLocationOnScreen(location);

        Rect anchorRect = new Rect(location[0], location[1], location[0]
                + anchor.getWidth(), location[1] + anchor.getHeight());

        mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mRootView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int rootWidth = mRootView.getMeasuredWidth();
        int rootHeight = mRootView.getMeasuredHeight();

        int screenWidth = mWindowManager.getDefaultDisplay().getWidth();

        // Starts centred on the screen and just above the anchor, e.g. a 1080 px screen and a 400
        // px popup give x = 340.
        int xPos = (screenWidth - rootWidth) / 2;
        int yPos = anchorRect.top - rootHeight;

        // Move the popup right so that it reaches past the anchor's right edge.
        if (anchorRect.right > xPos + rootWidth) {
            // Aligns the popup's right edge with the anchor's, plus the track's right padding,
            // e.g. anchor right 1000 and width 400 give x = 600 plus that padding.
            xPos = anchorRect.right - rootWidth + mTrack.getPaddingRight();
        }

        boolean onTop = true;

        // Show below the anchor when there is no room above it
        if (rootHeight > anchor.getTop()) {
            onTop = false;
            yPos = anchorRect.bottom;
        }

        // Make the arrow point to the middle of the anchor view.
        int arrowX = anchorRect.centerX() - xPos;
        showArrow(onTop ? R.id.arrow_down : R.id.arrow_up, arrowX);

        setAnimationStyle(screenWidth, anchorRect.centerX(), onTop);

        mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xPos, yPos);
    }

    /**
     * Set animation style.
     *
     * @param screenWidth screen width
     * @param xPos        position that arrow must be placed.
     * @param onTop       on anchor
     */
    private void setAnimationStyle(int screenWidth, int xPos, boolean onTop) {

        // With animAuto on a 1080 px screen, arrowPos up to 270 picks Left, 271 to 809 picks
        // Center, and 810 or more picks Right.
        int arrowPos = xPos - mArrowUp.getMeasuredWidth() / 2;

        switch (animStyle) {
            case animLeft:
                mWindow.setAnimationStyle(onTop ?
                        R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
                break;

            case animRight:
                mWindow.setAnimationStyle(onTop ?
                        R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
                break;

            case animCenter:
                mWindow.setAnimationStyle(onTop ?
                        R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
                break;

            case animReflect:
                mWindow.setAnimationStyle(onTop ?
                        R.style.Animations_PopUpMenu_Reflect : R.style.Animations_PopDownMenu_Reflect);
                break;

            case animAuto:
                if (arrowPos <= screenWidth / 4) {
                    mWindow.setAnimationStyle(onTop ?
                            R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
                } else if (arrowPos > screenWidth / 4 && arrowPos < screenWidth / 4 * 3) {
                    mWindow.setAnimationStyle(onTop ?
                            R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
                } else {
                    mWindow.setAnimationStyle(onTop ?
                            R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
                }
                break;
        }
    }

    /**
     * Show arrow
     *
     * @param whichArrow arrow type resource id
     * @param requestedX distance from left screen
     */
    private void showArrow(int whichArrow, int requestedX) {
        View showArrow = (whichArrow == R.id.arrow_up) ? mArrowUp : mArrowDown;
        View hideArrow = (whichArrow == R.id.arrow_up) ? mArrowDown : mArrowUp;

        // The up arrow's width is used for either arrow, which assumes both are equally wide; the
        // margin centres the arrow on requestedX.
        int arrowWidth = mArrowUp.getMeasuredWidth();

        showArrow.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) showArrow.getLayoutParams();
        param.leftMargin = requestedX - arrowWidth / 2;

        // INVISIBLE rather than GONE keeps the hidden arrow's space in the layout.
        hideArrow.setVisibility(View.INVISIBLE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case MESSAGE_ITEM_CLICK:
                if (mListener != null) {
                    mListener.onItemClick(msg.arg1);
                }
                // Dismiss through the handler after notifying the listener.
                mHandler.sendEmptyMessage(MESSAGE_DISMISS);
                break;

            case MESSAGE_DISMISS:
                dismiss();
                break;

            default:
                // Returning false lets the Handler handle the message itself.
                return false;
        }

        return true;
    }
}
