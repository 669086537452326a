/*
 * Loads one web document URL, taken from the fragment arguments, into a WebView. It shows a
 * loading dialog while pages load and sends mailto: links to an email app instead of the WebView.
 * The WebViewClient shares the mLoadingFinished and mRedirect flags, so a redirect requested
 * before the previous page finished keeps the dialog up until the final page finishes. The dialog
 * is found either by fragment tag or through the mLoading reference, and it is hidden on pause and
 * on configuration change. A single menu icon, always shown, replaces this fragment in the given
 * container with a locale list that is added to the back stack.
 */
package com.garmin.android.lib.legal;

import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a web document in a {@link WebView}.
 * 
 */
public class ViewWebDocumentFragment extends Fragment
{
    public static final String sTAG = ViewWebDocumentFragment.class.getName();

    /**
     * Public argument key under which newInstance stores the document URL that onCreate reads
     * back.
     */
    public static final String ARG_WEB_DOC_URL = ViewWebDocumentFragment.class.getName() + 
            ".argWebDocURL";
    private static final String ARG_FRAGMENT_CONTAINER_VIEW_ID = LocaleListFragment.class.getName() +
            ".argFragmentContainerViewID";
    private static final String ARG_FRAGMENT_ICON_ID = ViewWebDocumentFragment.class.getName() + ".argsIconId";
    private static final String FRAG_TAG_LOCALE_LIST = "fragTagLocaleList";
    private static final String DIALOG_TAG_LOADING = LocaleListFragment.class.getName() + ".dialogTagLoading";
    
    /**
     * Stays null unless onCreate finds arguments; onViewCreated loads whatever value it holds.
     */
    private String mWebDocURL = null;
    private int mFragmentContainerViewID;
    private int mIconId;
    private LoadingDialogFragment mLoading;
    /**
     * True while no page load is pending. onPageStarted and each non-mailto link override clear
     * it. onPageFinished sets it again only when no redirect is pending.
     */
    private boolean mLoadingFinished;
    /**
     * Set when a new non-mailto URL is requested before the current load has finished. The next
     * onPageFinished then clears this flag and leaves the dialog showing.
     */
    private boolean mRedirect;
    
    /**
     * The arguments carry the URL, the container view ID used later to swap in the locale list,
     * and the icon resource for the menu item.
     */
    public static ViewWebDocumentFragment newInstance(String webDocumentURL, int fragmentContainerViewId, int iconId) 
    {
        ViewWebDocumentFragment f = new ViewWebDocumentFragment();
        
        // Supply args input as an argument.
        Bundle args = new Bundle(1);
        args.putString(ARG_WEB_DOC_URL, webDocumentURL);
        f.setArguments(args);
        args.putInt(ARG_FRAGMENT_CONTAINER_VIEW_ID, fragmentContainerViewId);
        args.putInt(ARG_FRAGMENT_ICON_ID, iconId);
        
        return f;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu is called and adds the icon item.
        setHasOptionsMenu(true);
        // Starts in the finished state, so a link override that comes before any load is in
        // progress is not counted as a redirect.
        mLoadingFinished = true;
        mRedirect = false;

        Bundle args = getArguments();
        if (args != null) 
        {
            mWebDocURL = args.getString(ARG_WEB_DOC_URL);
            mFragmentContainerViewID = args.getInt(ARG_FRAGMENT_CONTAINER_VIEW_ID);
            mIconId = args.getInt(ARG_FRAGMENT_ICON_ID);
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see android.app.Fragment#onCreateView(android.view.LayoutInflater,
     * android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.web_view, null);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Fragment#onViewCreated(android.view.View,
     * android.os.Bundle)
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        
        WebView webView = (WebView) getView().findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() 
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                boolean isMail = url.startsWith("mailto:");
                // Example: while page A is still loading, a link to B is intercepted, so mRedirect
                // becomes true. A's onPageFinished only clears mRedirect and keeps the dialog, and
                // B's onPageFinished then hides it.
                if(!mLoadingFinished && !isMail) 
                {
                    mRedirect = true;
                }
                
                if(!isMail)
                {
                    mLoadingFinished = false;
                }
                
                // A mailto: URL is parsed into an ACTION_SEND intent with the recipient, subject,
                // body and optional CC. The message/rfc822 type asks for apps that handle email
                // messages.
                if(url.startsWith("mailto:")) 
                {
                    //Setup an email intent
                    MailTo mailTo = MailTo.parse(url);
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo.getTo()});
                    i.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
                    i.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
                    if (mailTo.getCc() != null)
                    {
                        i.putExtra(Intent.EXTRA_CC, new String[]{mailTo.getCc()});
                    }
                    i.setType("message/rfc822");
                    // If no app can take the intent, the exception is swallowed and the current
                    // page stays shown.
                    try
                    {
                        ViewWebDocumentFragment.this.startActivity(i);
                    }
                    catch (ActivityNotFoundException e)
                    {
                        // No app on the device can send the message.
                    }
                }
                else 
                {
                    // Any other URL loads in this same WebView, not in an external browser.
                    view.loadUrl(url);
                }
                
                // Both branches return true, telling the WebView that the host has handled the URL
                // itself.
                return true;
            }
            
            /*
             * (non-Javadoc)
             * 
             * @see
             * android.webkit.WebViewClient#onPageStarted(android.webkit.WebView
             * , java.lang.String, android.graphics.Bitmap)
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) 
            {
                // Each page start shows a fresh dialog, which replaces any one already registered
                // under the tag.
                mLoadingFinished = false;
                showLoadingDialog();
            }
            
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Only a load with no pending redirect counts as finished; otherwise the flag is
                // reset and the dialog waits for the next page.
                if(!mRedirect)
                {
                    mLoadingFinished = true;
                }
                
                if (mLoadingFinished && !mRedirect)
                {
                    //Hide Progress Bar
                    hideLoadingDialog();
                }
                else
                {
                    mRedirect = false;
                }
            }
        });
        webView.loadUrl(mWebDocURL);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see android.app.Fragment#onPause()
     */
    @Override
    public void onPause()
    {
        // The dialog is dismissed before the fragment leaves the foreground.
        hideLoadingDialog();
        super.onPause();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see android.app.Fragment#onConfigurationChanged(android.content.res.
     * Configuration)
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // Any showing loading dialog is dismissed when the configuration changes.
        hideLoadingDialog();
        super.onConfigurationChanged(newConfig);
    }
    
    private void hideLoadingDialog()
    {
        if (getActivity() != null)
        {
            // Dismissal runs on the UI thread. It looks up the dialog by tag first and falls back
            // to mLoading when the tag finds nothing, as happens while showLoadingDialog's add
            // transaction is committed but not yet executed.
            getActivity().runOnUiThread(new Runnable() 
            {
                public void run()
                {
                    DialogFragment dialog = (DialogFragment) getActivity().getFragmentManager().findFragmentByTag(
                            DIALOG_TAG_LOADING);

                    if (dialog != null)
                    {
                        dialog.dismissAllowingStateLoss();
                    }
                    else if(mLoading != null)
                    {
                        mLoading.dismissAllowingStateLoss();
                    }
                }
            });
        }
    }
    
    private void showLoadingDialog() 
    {
        if (getActivity() != null)
        {
            // Removing any dialog already under the tag in the same transaction keeps at most one
            // loading dialog registered. commitAllowingStateLoss avoids an IllegalStateException
            // if this runs after state is saved.
            FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
            Fragment loading = getActivity().getFragmentManager().findFragmentByTag(DIALOG_TAG_LOADING);
            if(loading != null)
            {
                ft.remove(loading);
            }
            
            mLoading = LoadingDialogFragment.newInstance();
            ft.add(mLoading, DIALOG_TAG_LOADING);
            ft.commitAllowingStateLoss();
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * android.app.Fragment#onCreateOptionsMenu(android.view.Menu,
     * android.view.MenuInflater)
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        // Adds one untitled item that shows only the icon from the arguments, always in the action
        // bar.
        MenuItem item = menu.add("");
        item.setIcon(mIconId);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see android.app.Fragment#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Any menu item selection leads here, and a locale list is added only when none is found
        // under the tag. It gets the activity intent's action and this fragment's ID, and because
        // the container is replaced on the back stack, Back returns to the document.
        if (getActivity().getFragmentManager().findFragmentByTag(FRAG_TAG_LOCALE_LIST) == null)
        {
            LocaleListFragment localeFragment = LocaleListFragment.newInstance(getActivity().getIntent().getAction(), getId());
            
            FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
            ft.replace(mFragmentContainerViewID, localeFragment);
            ft.addToBackStack(null);
            ft.commit();
        }

        return super.onOptionsItemSelected(item);
    }
}
