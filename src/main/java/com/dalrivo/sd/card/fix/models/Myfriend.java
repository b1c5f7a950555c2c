/*
 * Maps one row of the myfriends table through ActiveAndroid: firstname, lastname and active are
 * stored columns, while violence, bomb and kill carry no Column annotation and so live only on the
 * object.
 */
package com.dalrivo.sd.card.fix.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name = "myfriends")
public class Myfriend extends Model implements Serializable {

	private static final long serialVersionUID = 1204296843628130344L;

	@Column(name = "firstname")
    public String firstname;

    @Column(name = "lastname")
    public String lastname;

    @Column(name = "active")
    public boolean active;
    
    private String violence;

    private String bomb;
    private String kill;
    
    
    public Myfriend() {

        super();

    }
    
    /**
     * A null part prints as the word null, so a null lastname yields the first name, a space and
     * null.
     */
    public String fullName()
    {
    	
    	return firstname+" "+lastname;
    }

	/**
	 * Leaves the row unsaved; call save() to store it and get its id.
	 */
	public Myfriend(String prenom, String nom, boolean active) {

        super();

        this.firstname = prenom;
        this.lastname = nom;
        this.active = active;

    }

	public String getViolence() {
		return this.violence;
	}

	public void setViolence(String violence) {
		this.violence = violence;
	}

	public String getBomb() {
		return this.bomb;
	}

	public void setBomb(String bomb) {
		this.bomb = bomb;
	}

	public String getKill() {
		return this.kill;
	}

	public void setKill(String kill) {
		this.kill = kill;
	}
    
}
