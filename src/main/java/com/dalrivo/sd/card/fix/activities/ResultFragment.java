/*
 * Dialog that presents one friend as a scan result. It reads a serialized Myfriend from the
 * "myfriend" argument, shows its full name in the dialog title and in a text view, and shows its
 * violence, bomb and kill values in three more views. OK dismisses the dialog and then calls
 * MainActivity.setContent().
 */
package com.dalrivo.sd.card.fix.activities;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dalrivo.sd.card.fix.R;
import com.dalrivo.sd.card.fix.models.Myfriend;

public class ResultFragment extends DialogFragment {
    private Button btnOK;
    DialogFragment dialogFragment;
    Myfriend myfriend;
    private TextView tvFriendBomb;
    private TextView tvFriendKill;
    private TextView tvFriendName;
    private TextView tvFriendViolence;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container);
        // Kept so the anonymous click listener can dismiss this dialog.
        this.dialogFragment = this;
        this.btnOK = (Button) view.findViewById(R.id.btn_ok);
        this.tvFriendName = (TextView) view.findViewById(R.id.tv_friend_name);
        this.tvFriendViolence = (TextView) view.findViewById(R.id.tv_friend_violence);
        this.tvFriendBomb = (TextView) view.findViewById(R.id.tv_friend_bomb);
        this.tvFriendKill = (TextView) view.findViewById(R.id.tv_friend_kill);
        // The caller must put a Serializable Myfriend under "myfriend"; without it myfriend is
        // null and fullName() on the next line throws a NullPointerException.
        this.myfriend = (Myfriend) getArguments().getSerializable("myfriend");
        getDialog().setTitle(getResources().getString(R.string.a_terrorist_found) + " : " + this.myfriend.fullName());
        this.tvFriendName.setText(this.myfriend.fullName());
        this.tvFriendViolence.setText(this.myfriend.getViolence());
        this.tvFriendBomb.setText(this.myfriend.getBomb());
        this.tvFriendKill.setText(this.myfriend.getKill());
        this.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFragment.dismiss();
                MainActivity.setContent();
            }
        });
        return view;
    }
}
