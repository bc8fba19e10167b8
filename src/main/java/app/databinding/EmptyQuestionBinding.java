/*
 * Looks up the required child views of an empty-state layout by id, one after another, and builds
 * the holder once all are found. Each lookup is tried only after the previous one succeeded, and
 * id always holds the last id tried, so a missing view ends the chain with a NullPointerException
 * naming that id. The root view itself is cast to ConstraintLayout rather than searched for. Only
 * layoutQuestion and layoutRoot are kept as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kr.co.prinovo.manager.R;

public final class EmptyQuestionBinding {
    /**
     * Holds the view found under container_btn_question, not under a layout_question id.
     */
    @NonNull
    public final LinearLayout layoutQuestion;
    @NonNull
    public final ConstraintLayout layoutRoot;

    private EmptyQuestionBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
            LinearLayout layoutQuestion
            , ImageView imgQuestionBtn
            , ConstraintLayout layoutRoot
            , TextView tvEmptyEducationPlaceDesc
            , TextView tvEmptyTitle
            , TextView tvQuestionBtn
            ) {
        this.layoutQuestion = layoutQuestion;
        this.layoutRoot = layoutRoot;
    }

    @NonNull
    public static EmptyQuestionBinding bind(@NonNull View rootView) {
        // Kept outside the nested checks so the error message below can name whichever id failed
        // last.
        int id;
            id = R.id.container_btn_question;
            LinearLayout containerBtnQuestion = ViewBindings.findChildViewById(rootView, id);
            if (containerBtnQuestion != null) {
            id = R.id.img_question_btn;
            ImageView imgQuestionBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgQuestionBtn != null) {
                // The root itself serves as layoutRoot; if it is not a ConstraintLayout this cast
                // throws ClassCastException before the remaining lookups.
                ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
            id = R.id.tv_empty_education_place_desc;
            TextView tvEmptyEducationPlaceDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyEducationPlaceDesc != null) {
            id = R.id.tv_empty_title;
            TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTitle != null) {
            id = R.id.tv_question_btn;
            TextView tvQuestionBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionBtn != null) {
            return new EmptyQuestionBinding((ConstraintLayout) rootView
                                , containerBtnQuestion
                                , imgQuestionBtn
                                , layoutRoot
                                , tvEmptyEducationPlaceDesc
                                , tvEmptyTitle
                                , tvQuestionBtn
                        );
        }
        }
        }
        }
        }
        // Reached only when a lookup returned null; for example, if tv_empty_title is absent, id
        // still holds R.id.tv_empty_title and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
