/*
 * Edits a piece of text in a panel and sends the result back over the bus. getFragment stores the
 * starting text in the arguments, onCreate reads it, and onViewCreated puts it into the field. The
 * OK button posts the field's text under "TAG_CHANGE_TEXT" and closes the panel. The exit button
 * closes it without posting, and the clear button only empties the field.
 */
package com.valsavia.handwriting.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.normedex.sdk.ui.BaseFragmentV4;
import com.valsavia.handwriting.R;

import app.cache.device.StringUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class EditTextFragment extends BaseFragmentV4 {
    private String text;
    private EditText et_edit_text;

    /**
     * Null becomes an empty string. Keeping the text in the arguments bundle lets the framework
     * hand it back when it recreates the fragment.
     */
    public static EditTextFragment getFragment(String text) {
        EditTextFragment fragment = new EditTextFragment();

        if (text == null) {
            text = "";
        }
        Bundle args = new Bundle();
        args.putString("text", text);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            text = bundle.getString("text");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_text, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        et_edit_text = view.findViewById(R.id.et_edit_text);
        // Empty text leaves the field as the layout inflates it.
        if (!StringUtils.isEmpty(text)) {
            et_edit_text.setText(text);
        }

        view.findViewById(R.id.btn_edit_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts before hiding the keyboard and popping, while the field still exists, so
                // subscribers get the exact text on screen.
                BusUtils.post("TAG_CHANGE_TEXT", et_edit_text.getText().toString());
                KeyboardUtils.hideSoftInput(EditTextFragment.this.getActivity());
                FragmentUtils.pop(EditTextFragment.this.getParentFragmentManager());
            }
        });

        view.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing by this button discards any edits, since nothing is posted.
                KeyboardUtils.hideSoftInput(EditTextFragment.this.getActivity());
                FragmentUtils.pop(EditTextFragment.this.getParentFragmentManager());
            }
        });
        view.findViewById(R.id.btn_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing neither posts nor closes; the change reaches listeners only when OK is
                // pressed.
                et_edit_text.setText("");
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }
}
