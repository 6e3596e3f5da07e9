/*
 * Shows one numbered output in two ways: a bundled HTML page in a zoomable WebView, and the
 * matching entry of a string-array resource, rendered as HTML with clickable links that have no
 * underline, in a TextView. A single string argument drives both. newInstance stores it, and
 * onCreateView uses it whole to name the asset and splits it into an array name and a trailing
 * digit to pick the entry. The fragment needs its arguments set as newInstance does them.
 */
package com.quamenex.neha.quamenex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class outPutFragment extends Fragment {
    TextView textView;
    /**
     * Bundle key under which newInstance stores the argument that onCreateView reads back twice.
     */
    private static final String ARG_PARAM1 = "O_1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    /**
     * Arguments go in a Bundle rather than a field so the framework keeps them when it re-creates
     * the fragment.
     */
    public static outPutFragment newInstance(String param1) {
        outPutFragment fragment = new outPutFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_out_put, container, false);

        WebView webView = view.findViewById(R.id.webview1);
        WebSettings webSettings = webView.getSettings();

        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true);

        webView.loadUrl("file:///android_asset/output/o_"+getArguments().getString(ARG_PARAM1)+".html");
        webView.setWebViewClient(new webViewClient());
        // The argument ends with a one-digit output number; the rest names the string array
        String substr=getArguments().getString(ARG_PARAM1);
        int outputNumber=Integer.parseInt(substr.substring(substr.length() - 1));
        substr=substr.substring(0, substr.length() - 1);
        // getIdentifier returns 0 when no array has this name, and getStringArray then throws.
        int resID = this.getResources().getIdentifier(substr, "array", getActivity().getPackageName());
        String[] outputs = getResources().getStringArray(resID);
        textView = view.findViewById(R.id.textView2);
        // outputNumber is 1-based, so "loops2" reads outputs[1]; a trailing 0 or a digit beyond
        // the array length throws.
        Spannable spans = (Spannable)Html.fromHtml(outputs[outputNumber-1]);
        // Cover every link with a span that removes its underline
        for(URLSpan u: spans.getSpans(0, spans.length(), URLSpan.class))
        {
           // Only updateDrawState is overridden, so the URLSpan underneath still handles clicks
           // while the underline is not drawn.
           spans.setSpan(new UnderlineSpan()
            {
                public void updateDrawState(TextPaint tp)
                {
                    tp.setUnderlineText(false);
                }
            }, spans.getSpanStart(u), spans.getSpanEnd(u), 0);
        }
        textView.setText(spans);
        // Without LinkMovementMethod the URLSpans would not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }



    /**
     * Its onPageFinished only calls the base method.
     */
    class webViewClient extends WebViewClient
    {

        public void onPageFinished(WebView view,String url)
        {

            super.onPageFinished(view, url);

        }
    }


}
