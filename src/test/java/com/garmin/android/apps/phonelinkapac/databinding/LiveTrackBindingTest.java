/*
 * Checks that two data-bound layouts follow their view models in both directions. Each test
 * inflates a generated binding and makes its root the content view of a Robolectric activity. It
 * then attaches a fresh view model and flushes with executePendingBindings before reading views by
 * child index. A model change made later only shows in the views once the main looper has been
 * drained.
 */
package com.garmin.android.apps.phonelinkapac.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garmin.android.apps.phonelink.ui.binding.LiveTrackStatusViewModel;
import com.garmin.android.apps.phonelink.ui.binding.LiveTrackUsernameViewModel;
import com.garmin.android.apps.phonelinkapac.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Layouts inflated through DataBindingUtil follow their view models. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveTrackBindingTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own activity,
     * already driven through setup() before any layout is set on it.
     */
    private final Activity mActivity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void liveTrackRunningStateShowsTheStatusBar() {
        LiveTrackStatusBinding binding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.live_track_status, null, false);
        LiveTrackStatusViewModel viewModel = new LiveTrackStatusViewModel();
        mActivity.setContentView(binding.getRoot());
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // The status bar is found as the root's first child, so reordering the layout's children
        // breaks this lookup; with a fresh model it starts GONE.
        View statusBar = ((ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals(View.GONE, statusBar.getVisibility());

        viewModel.setLiveTrackRunning(true);
        // Draining the main looper lets the rebind queued by the model change run before
        // visibility is checked.
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, statusBar.getVisibility());
    }

    @Test
    public void typedUsernameReachesTheViewModelAndBack() {
        LiveTrackUsernameBinding binding = DataBindingUtil.inflate(mActivity.getLayoutInflater(), R.layout.live_track_username, null, false);
        LiveTrackUsernameViewModel viewModel = new LiveTrackUsernameViewModel();
        mActivity.setContentView(binding.getRoot());
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // The username field is looked up as the root's second child.
        EditText name = (EditText) ((ViewGroup) binding.getRoot()).getChildAt(1);

        name.setText("Alex");
        // Typing reaches the model with no looper idle in between, so the view-to-model direction
        // takes effect at once.
        assertEquals("Alex", viewModel.username.get());

        viewModel.username.set("Sam");
        ShadowLooper.idleMainLooper();
        assertEquals("Sam", name.getText().toString());
    }
}
