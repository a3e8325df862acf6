/*
 * Shows the address written in the contactus_fragment layout, underlined, and starts an email to
 * it when tapped. sendEmail first tries a plain-text ACTION_SEND, aimed at a matching mail app
 * when one is found. If no activity handles it, sendEmail tries a chooser for an rfc822 message,
 * and if that also fails it shows a toast.
 */
package com.ralnovio.hindi_gautam_buddha_stories.Fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ralnovio.hindi_gautam_buddha_stories.R;

import java.util.List;

public class ContactUsFragment extends Fragment{

    TextView txt_email;
    String email;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.contactus_fragment,container,false);

        txt_email=v.findViewById(R.id.txt_email);

        // The address is read from the layout's text, so changing it there changes both what is
        // shown and where mail goes.
        email=txt_email.getText().toString();

        SpannableString content = new SpannableString(email);
        // One span from 0 to the string's length underlines every character.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        txt_email.setText(content);

        txt_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });







        return v;
    }
    protected void sendEmail() {

            String[] TO = {email};

            Intent emailIntent = new Intent(Intent.ACTION_SEND);

            emailIntent.setType("text/plain");

            // EXTRA_EMAIL takes an array of recipients; here it holds the one address.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
            try {
                PackageManager pm = getActivity().getPackageManager();
                List<ResolveInfo> resInfo = pm.queryIntentActivities(emailIntent, 0);

                // Prefer the Gmail app when it is installed
                ResolveInfo best = null;
                // Each match overwrites best, so with several matches the last one listed wins.
                // With no match the intent stays implicit and the system picks a handler.
                for (ResolveInfo info : resInfo)
                    if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) best = info;
                if (best != null)
                    emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                getActivity().startActivity(emailIntent);

            } catch (ActivityNotFoundException ex) {

                String[] TOS = {email};

                // Fallback after ActivityNotFoundException; the chooser lets the user pick any
                // client that accepts message/rfc822.
                Intent sendIntent = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));

                sendIntent.setType("message/rfc822");

                sendIntent.putExtra(Intent.EXTRA_EMAIL, TOS);
                try {
                    startActivity(Intent.createChooser(sendIntent, "Choose an email client from..."));
                } catch (ActivityNotFoundException ab) {
                    Toast.makeText(getActivity(), "No email client installed.", Toast.LENGTH_LONG).show();
                }
            }
        }

}
