/*
 * Wraps ActiveAndroid queries, plus the model's own save and delete, for Myfriend rows; each
 * method stands alone and shares no state.
 */
package com.dalrivo.sd.card.fix.models;

import com.activeandroid.query.Select;

import java.util.List;

public class DataManager {

public DataManager()
{
	
}

	
	////////////////////
	//     MyFriends
	///////////////////
	public Myfriend findMyFriend(long id)
	{
		
		// executeSingle gives the first matching row, or null when no row has that id.
		return new Select().from(Myfriend.class).where("id = ?",id).executeSingle();
		
	}
		
		
		
	public Long saveMyFriend(Myfriend p)
	{
		return p.save();
	}
		
	public List<Myfriend> findAllFriends()
	{
		return new Select().all().from(Myfriend.class).execute();
	}
	
	public List<Myfriend> findAllActiveFriends()
	{
		return new Select().all().from(Myfriend.class).where("active=?", true).execute();
	}
		
		
		
	public void deleteMyFriend(Myfriend q)
	{
		q.delete();
	}



		
}
