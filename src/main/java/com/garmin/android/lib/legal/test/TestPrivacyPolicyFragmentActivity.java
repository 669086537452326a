/*
 * Sets the content layout and labels its text view with this class's simple name. On first
 * creation it puts a LocaleListFragment for the privacy-policy document into the fragment
 * container.
 */
package com.garmin.android.lib.legal.test;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.TextView;

import com.garmin.android.lib.legal.DocumentEnum;
import com.garmin.android.lib.legal.LocaleListFragment;
import com.garmin.android.lib.legal.R;

/**
 * Simple Activity to test the privacy policy {@link LocaleListFragment}.
 * 
 */
public class TestPrivacyPolicyFragmentActivity extends Activity
{
    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.test_fragment_activity);
        
        //Set TextView
        TextView testTextView = (TextView) findViewById(R.id.test_text_view);
        testTextView.setText(TestPrivacyPolicyFragmentActivity.class.getSimpleName());

        // After recreation the FragmentManager restores the fragment itself, so it is added only
        // on a fresh start to avoid a duplicate.
        if (savedInstanceState == null)
        {
            int fragContainerViewResID = R.id.fragment_container_view; 
            // The enum constant's name goes in the first argument, the slot where
            // ViewWebDocumentFragment passes an intent action, together with the container ID.
            LocaleListFragment localeFragment = LocaleListFragment.newInstance(DocumentEnum.GARMIN_PRIVACY_POLICY.name(), fragContainerViewResID);

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.replace(fragContainerViewResID, localeFragment);
            ft.commit();
        }
    }
}
