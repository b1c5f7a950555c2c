/*
 * Dialog form for adding, editing or deleting a stored friend. onCreateView loads the friend whose
 * id comes in the "friend_id" argument, fills the first name, last name and active checkbox, and
 * wires three buttons. Save validates, copies the fields into the Myfriend and stores it; delete
 * removes it. Both then notify the host through SaveFriendListener, dismiss the dialog and call
 * MainActivity.setContent(). onAttach takes the listener from the host activity, so the host must
 * implement the interface.
 */
package com.dalrivo.sd.card.fix.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalrivo.sd.card.fix.R;
import com.dalrivo.sd.card.fix.models.DataManager;
import com.dalrivo.sd.card.fix.models.Myfriend;

public class SaveFriendFragment extends DialogFragment {
    private Activity activity;
    private Button btnCancel;
    private Button btnDeleteFriend;
    private Button btnSaveFriend;
    private CheckBox cbActive;
    private DataManager dataManager;
    DialogFragment dialogFragment;
    private EditText etFirstname;
    private EditText etLastname;
    SaveFriendListener mListener;
    Myfriend myfriend;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_save_friend, container);
        this.activity = getActivity();
        this.dataManager = new DataManager();
        this.dialogFragment = this;
        this.etFirstname = (EditText) view.findViewById(R.id.et_firstname);
        this.etLastname = (EditText) view.findViewById(R.id.et_lastname);
        this.cbActive = (CheckBox) view.findViewById(R.id.cb_active);
        this.btnSaveFriend = (Button) view.findViewById(R.id.btn_save_friend);
        this.btnDeleteFriend = (Button) view.findViewById(R.id.btn_delete_friend);
        this.btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        // Bundle.getLong returns 0 when the key is missing, so a caller that sets no arguments key
        // still gets a lookup, for id 0.
        Long id = getArguments().getLong("friend_id");
        this.myfriend = this.dataManager.findMyFriend(id);
        // When no stored friend matches the id, the form is in add mode: it gets a fresh Myfriend
        // and a hidden delete button. INVISIBLE, not GONE, so the button still takes up its space.
        if (this.myfriend == null) {
            this.myfriend = new Myfriend();
            getDialog().setTitle(getResources().getString(R.string.form_add_friend_title));
            this.btnDeleteFriend.setVisibility(View.INVISIBLE);
        } else {
            getDialog().setTitle(getResources().getString(R.string.form_update_friend_title));
        }
        // Runs after both branches have set myfriend, so fillForm never sees null.
        fillForm();
        this.btnSaveFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate_data_form()) {
                    myfriend.firstname = etFirstname.getText().toString();
                    myfriend.lastname = etLastname.getText().toString();
                    if (cbActive.isChecked()) {
                        myfriend.active = true;
                    } else {
                        myfriend.active = false;
                    }
                    // Saving comes before the listener call, so a host that reloads in
                    // onDialogClick (as MyfriendsActivity does) reads the updated data.
                    dataManager.saveMyFriend(myfriend);
                    // mListener was set in onAttach, which runs before onCreateView.
                    mListener.onDialogClick(SaveFriendFragment.this);
                    dialogFragment.dismiss();
                    MainActivity.setContent();
                }
            }
        });
        this.btnDeleteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In add mode this button is INVISIBLE and takes no clicks, so only a friend
                // loaded from DataManager reaches this call.
                dataManager.deleteMyFriend(myfriend);
                mListener.onDialogClick(SaveFriendFragment.this);
                dialogFragment.dismiss();
                MainActivity.setContent();
            }
        });
        this.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel neither saves nor calls the listener, so the host's list is not reloaded.
                MainActivity.setContent();
                dialogFragment.dismiss();
            }
        });
        return view;
    }

    /**
     * Both fields are checked before returning, so when both are empty both get an error mark at
     * once; only exactly "" fails, so a name of "  " passes.
     */
    private boolean validate_data_form() {
        boolean result = true;
        if (this.etFirstname.getText().toString().equals("")) {
            result = false;
            this.etFirstname.setError(this.activity.getResources().getString(R.string.invalid_name));
        }
        if (this.etLastname.getText().toString().equals("")) {
            result = false;
            this.etLastname.setError(this.activity.getResources().getString(R.string.invalid_name));
        }
        return result;
    }

    /**
     * In add mode these values are whatever a new Myfriend holds by default.
     */
    private void fillForm() {
        this.etFirstname.setText(this.myfriend.firstname);
        this.etLastname.setText(this.myfriend.lastname);
        if (this.myfriend.active) {
            this.cbActive.setChecked(true);
        } else {
            this.cbActive.setChecked(false);
        }
    }

    /**
     * Implemented by the hosting activity and called once after each save or delete, before the
     * dialog is dismissed.
     */
    public interface SaveFriendListener {
        void onDialogClick(DialogFragment dialogFragment);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.mListener = (SaveFriendListener) activity;
        } catch (ClassCastException e) {
            // Rethrown with a message that names the activity, so a host that does not implement
            // the listener fails as soon as the fragment is attached.
            throw new ClassCastException(activity.toString() + " must implement SaveFriendListener");
        }
    }
}
