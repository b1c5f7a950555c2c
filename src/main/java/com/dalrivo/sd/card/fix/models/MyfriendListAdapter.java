/*
 * Builds one list row per Myfriend, showing the full name and a favourite button whose background
 * follows the active flag. A tap flips active on the object held in the list, saves it through
 * DataManager, shows a toast and asks the list to redraw. friendNameText and btnFavori are shared
 * fields reassigned on every getView call, and favoriButton styles whatever button btnFavori holds
 * at that moment.
 */
package com.dalrivo.sd.card.fix.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrivo.sd.card.fix.R;

import java.util.List;

public class MyfriendListAdapter extends ArrayAdapter<Myfriend> {
	
	/////////////////////
	//     ATTRIBUTES
	////////////////////
	
	  private final Context context;
	  private final List<Myfriend> values;
	  private TextView friendNameText;
	  private Button btnFavori;
	  
	  
	  ////////////////////
	  //     CONSTRUCTOR
	  ///////////////////
	  
	public MyfriendListAdapter(Context context, List<Myfriend> values) {
		
		
		super(context, R.layout.list_item, values);
	    this.context = context;
	    this.values = values;
	    
	}
	
	
	////////////////////
	//    INTERFACE
	///////////////////
	
	
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // A fresh row is inflated on every call and convertView is not reused.
	    View rowView = inflater.inflate(R.layout.list_item, parent, false);
	    
	    friendNameText = (TextView) rowView.findViewById(R.id.friendName);
	    btnFavori = (Button)  rowView.findViewById(R.id.btnWriteReview);
	    
	    // friend is final so the click listener below can capture it; it is the same object the
	    // adapter's list holds.
	    final Myfriend friend = values.get(position);
	    
	    friendNameText.setText(friend.firstname+" "+friend.lastname);
	    friendNameText.setSingleLine();
	    
	    
	    favoriButton(friend.active);
	    
	    
	    
	    
	    
	    btnFavori.setOnClickListener(new Button.OnClickListener(){

			
			
			@Override
			public void onClick(View arg0) {

				manageFavoriButton(friend);

			}

		});
	    
	    
	    
	    
		return rowView;
	}
	
	

	private void manageFavoriButton(Myfriend friend)
	{
		
		
		
		// Each tap toggles: active true becomes false with the removed message, and false becomes
		// true with the added message.
		if(friend.active)
		{
			
			
			friend.active = false;
 		  
 		   new DataManager().saveMyFriend(friend);
 		   Toast.makeText(context,  context.getResources().getString(R.string.message_friend_removed), Toast.LENGTH_SHORT).show();
		}
		else
		{
			
			
			
			friend.active = true;
 		  
 		   new DataManager().saveMyFriend(friend);
 		   
 		   Toast.makeText(context,  context.getResources().getString(R.string.message_friend_added), Toast.LENGTH_SHORT).show();
			
			
		}


		
		favoriButton(friend.active);
		 // Redrawing reruns getView for visible rows, which sets each button from its friend's
		 // updated active flag.
		 this.notifyDataSetChanged();
		
	}

	// manage favor
	private void favoriButton(boolean inFavoris)
	{


		if(inFavoris)
		{
			
			btnFavori.setBackgroundResource(R.drawable.favori_on);	
			
		}
		
		else
		{
			btnFavori.setBackgroundResource(R.drawable.favori_off);	
			
		}
		
	}
	
	



}
