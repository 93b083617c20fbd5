/*
 * Asks the user to take a survey and reports the outcome. Showing logs an event. OK logs an event,
 * marks the survey answered, reports status 1, dismisses and opens the survey URL. Cancel, or any
 * other way of dismissing, reports status 2.
 */
package com.game.ui.dialog.activity;

import android.os.Bundle;
import android.view.View;

import app.api.DecorationApi;
import app.analytics.EventTracker;

import base.sys.web.WebLinkLauncher;

import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.sys.GameWebRouter;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

public class GameQuestionDialog extends SimpleDialogFragment {

    private boolean answered = false;

    @Override
    public void dismiss() {
        // Every dismissal that does not come through the OK path reports status 2, including
        // cancel.
        if (!answered) {
            DecorationApi.fetchStatus(2);
        }
        super.dismiss();
    }

    @Override
    public void initView(View view) {
        EventTracker.trackEvent("survey_dialog_show");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.id_game_ok_tv, R.id.id_game_cancel_tv})
    public void onViewClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.id_game_ok_tv:
                EventTracker.trackEvent("survey_dialog_ok");
                // Must be set before dismiss, so that dismiss skips the status-2 report after
                // status 1 was sent.
                answered = true;
                DecorationApi.fetchStatus(1);
                dismiss();
                WebLinkLauncher.openWebLink(getActivity(), GameWebRouter.getSurveyUrl());
                break;
            case R.id.id_game_cancel_tv:
                EventTracker.trackEvent("survey_dialog_cancel");
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_dialog_question_layout;
    }
}
