/*
 * Stateless, so one instance could serve any number of dialogs; both click arguments are ignored.
 */
package com.sysadex.worldclock.ui.meetingscheduler;

import android.content.DialogInterface;

/**
 * A dialog click handler with no action, so a button can be set without running any code.
 */
public final class NegativeButtonNoOp implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
