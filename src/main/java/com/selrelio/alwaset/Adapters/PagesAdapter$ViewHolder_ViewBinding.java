/*
 * Connects the five views of a PagesAdapter question-and-answer row to its holder: an expand icon,
 * the question and answer texts, and the layouts wrapping each. Each view is found by id and type,
 * so a missing or mismatched view fails when the holder is built. unbind sets every field and the
 * stored target to null and throws on a second call.
 */
package com.selrelio.alwaset.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrelio.alwaset.R;

public class PagesAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; that is the check for a repeated unbind.
     */
    private PagesAdapter.ViewHolder target;

    public PagesAdapter$ViewHolder_ViewBinding(PagesAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPlusOrMinus = Utils.findRequiredViewAsType(source, R.id.ivPlusOrMinus, "field 'ivPlusOrMinus'", ImageView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
        target.relativeAnswer = Utils.findRequiredViewAsType(source, R.id.relativeAnswer, "field 'relativeAnswer'", RelativeLayout.class);
        target.relativeQuestion = Utils.findRequiredViewAsType(source, R.id.relativeQuestion, "field 'relativeQuestion'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PagesAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPlusOrMinus = null;
        target.tvQuestion = null;
        target.tvAnswer = null;
        target.relativeAnswer = null;
        target.relativeQuestion = null;
    }
}
