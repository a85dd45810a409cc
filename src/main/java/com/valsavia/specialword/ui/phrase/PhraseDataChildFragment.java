/*
 * Shows the phrases of one PhraseTabBean handed in through newInstance. The tab travels in the
 * fragment's arguments, and onViewCreated reads it back. It then builds a PhraseDelegate from this
 * fragment, the tab's parent id and a listener that copies a tapped phrase and confirms with a
 * toast.
 */
package com.valsavia.specialword.ui.phrase;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.aiwenzhangshengchen.R;
import com.valsavia.specialword.base.BaseFragment;
import com.valsavia.specialword.bean.PhraseTabBean;
import com.valsavia.specialword.databinding.FragmentPhraseDataChildBinding;
import com.valsavia.specialword.delegate.PhraseDelegate;

import app.support.util.clipboard.ClipboardHelper;
import toast.lib.core.MessageToast;

/**
 * One page of PhraseDataFragment: the phrases of one tab. The tab's ParentId (0 短语, 1 颜字, 2 图案,
 * 3 符号) is the PhraseDelegate layout mode; a tap copies the phrase.
 */
public class PhraseDataChildFragment extends BaseFragment<FragmentPhraseDataChildBinding> {

    /**
     * The framework recreates fragments through this no-argument constructor, which is why the tab
     * goes into the arguments rather than a constructor parameter.
     */
    public PhraseDataChildFragment() {
        super(R.layout.ar);
    }

    public static PhraseDataChildFragment newInstance(PhraseTabBean tab) {
        PhraseDataChildFragment fragment = new PhraseDataChildFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        PhraseTabBean tab = getArguments() == null ? null : (PhraseTabBean) getArguments().getSerializable("tab");
        // Without a tab in the arguments the page stays empty and no delegate is created.
        if (tab == null) {
            return;
        }
        PhraseDelegate delegate = new PhraseDelegate(this, tab.getParentId(), new PhraseDelegate.OnPhraseSelectedListener() {
            @Override
            public void onPhraseSelected(CharSequence phrase) {
                ClipboardHelper.copy(phrase);
                MessageToast.makeText(mContext, "复制成功!").show();
            }
        });
        // A tab with null data still gets its delegate, only with nothing appended.
        if (tab.getData() != null) {
            delegate.appendData(tab.getData());
        }
    }
}
