/*
 * Holds one stored preference value for one user. The composite key of user id and preference name
 * belongs to this object and is changed in place. setEplUser and setPrefName write through to that
 * key, so the key must be non-null before either is called. Equality and hashing cover the key,
 * the value and the four audit fields inherited from DataObject, but not the linked user object.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents Session Preferences
 * @see DataObject
 */
public class EplSessionPreferenceDo extends DataObject implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * This string equals the name of the eplUser field, so it can name that property by string.
	 */
	public static final String EPL_USER = "eplUser";
	
	// Composite key (user id and preference name)
	private EplSessionPreferenceDoKey key; 
	
	//Property Field
	private String prefValue;
	
	//Reference to EplUserDo
	private EplUserDo eplUser;


	/**
	 * Default Constructor.
	 */
	public EplSessionPreferenceDo () {
		// Starts with a fresh, empty key rather than null, because setPrefName, getPrefName and
		// setEplUser dereference the key and would throw NullPointerException on a null one.
		this (new EplSessionPreferenceDoKey (), null, null, null);
	}

	/**
	 * Constructor specifying Primary Key property.
	 * @param key
	 * @param prefValue
	 * @param createdBy
	 * @param createdDtm
	 */
	public EplSessionPreferenceDo (EplSessionPreferenceDoKey key, 
                                   String prefValue, String createdBy, Date createdDtm) {
		super ();
		// The key passed in is stored by reference, not copied, so later changes made through
		// setPrefName or setEplUser also show up in the caller's key object.
		this.key = key;
		this.prefValue = prefValue;
		setCreatedBy (createdBy);
		setCreatedDtm (createdDtm);
	}

	/**
	 * Full Argument constructor.
	 * @param key
	 * @param prefValue
	 * @param createdBy
	 * @param createdDtm
	 * @param lastModifiedBy
	 * @param lastModifiedDtm
	 * @param eplUser
	 */
	public EplSessionPreferenceDo (EplSessionPreferenceDoKey key, String prefValue, String createdBy, Date createdDtm, String lastModifiedBy, Date lastModifiedDtm, EplUserDo eplUser) {
		super ();
		this.key = key;
		this.prefValue = prefValue;
		setCreatedBy (createdBy);
		setCreatedDtm (createdDtm);
		setLastModifiedBy(lastModifiedBy);
		setLastModifiedDtm(lastModifiedDtm);
		// The user's id is not copied into the key here; userIdFk stays whatever the supplied key
		// already holds.
		this.eplUser = eplUser;
	}
	
	/** 
	 * Getter for the Composite key.
	 */
	public EplSessionPreferenceDoKey getKey()
	{
		return key;
	}
	/**
	 * Setter for the Composite key.
	 */
	public void setKey(EplSessionPreferenceDoKey key)
	{
		this.key = key;
	}

	/**
	 * Returns the prefValue.
	 * @return String
	 */
	public String getPrefValue () {
		return prefValue;
	}

	/**
	 * Sets the prefValue.
	 * @param prefValue The prefValue to set
	 */
	public void setPrefValue (String prefValue) {
		this.prefValue =  prefValue;
	}
	
	public EplUserDo getEplUser()
	{
		return this.eplUser;
	}
	
	public void setEplUser(EplUserDo user)
	{
		this.eplUser = user;
		// Keeps the key's user id in step with the linked user. A null user throws
		// NullPointerException here, after eplUser has already been assigned on the line above.
		this.key.setUserIdFk(user.getId());
	}

	public void setPrefName(String prefName) {
		// Writes into the key, which changes this object's equals and hashCode, so don't call it
		// while the object sits in a hash-based collection.
		this.key.setPrefName(prefName);
	}
	
	public String getPrefName ()
	{
		return this.key.getPrefName();
	}

	/**
	 * @return String
	 */
	@Override
	public String toString () {
		// Lists only the value and the audit fields, leaving out the key and eplUser. The hex part
		// comes from hashCode over all six compared fields.
		StringBuffer buffer = new StringBuffer ();
		buffer.append (getClass ().getName ()).append ("@").append (
			Integer.toHexString (hashCode ())).append (" [");
		buffer.append ("prefValue").append ("='").append (getPrefValue ()).append ("' ");
		buffer.append ("createdBy").append ("='").append (getCreatedBy ()).append ("' ");
		buffer.append ("createdDtm").append ("='").append (getCreatedDtm ()).append ("' ");
		buffer.append ("lastModifiedBy").append ("='").append (getLastModifiedBy ()).append ("' ");
		buffer.append ("lastModifiedDtm").append ("='").append (getLastModifiedDtm ()).append ("' ");
		buffer.append ("]");
		return buffer.toString ();
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 * @param o Object to compare against
	 * @return boolean <code>true</code> if objects are the same
	 */
	@Override
	public boolean equals (Object o) {
		if (this == o) return true;
		if (o == null) return false;
		if (! (o instanceof EplSessionPreferenceDo) ) return false;
		EplSessionPreferenceDo espd = (EplSessionPreferenceDo) o;
		// Each field matches when both sides are null, or both are non-null and equal; a null on
		// only one side makes the objects unequal. eplUser is not compared, so two preferences
		// with the same key and values but different user objects are equal.
		return (
			(
				(this.getKey () == espd.getKey () ) ||
				(
					this.getKey () != null &&
					(espd.getKey () != null &&
					this.getKey ().equals (espd.getKey () ) ) 
				)
			) &&
			(
				(this.getPrefValue () == espd.getPrefValue () ) ||
				(
					this.getPrefValue () != null &&
					(espd.getPrefValue () != null &&
					this.getPrefValue ().equals (espd.getPrefValue () ) ) 
				)
			) &&
			(
				(this.getCreatedBy () == espd.getCreatedBy () ) ||
				(
					this.getCreatedBy () != null &&
					(espd.getCreatedBy () != null &&
					this.getCreatedBy ().equals (espd.getCreatedBy () ) ) 
				)
			) &&
			(
				(this.getCreatedDtm () == espd.getCreatedDtm () ) ||
				(
					this.getCreatedDtm () != null &&
					(espd.getCreatedDtm () != null &&
					this.getCreatedDtm ().equals (espd.getCreatedDtm () ) ) 
				)
			) &&
			(
				(this.getLastModifiedBy () == espd.getLastModifiedBy () ) ||
				(
					this.getLastModifiedBy () != null &&
					(espd.getLastModifiedBy () != null &&
					this.getLastModifiedBy ().equals (espd.getLastModifiedBy () ) ) 
				)
			) &&
			(
				(this.getLastModifiedDtm () == espd.getLastModifiedDtm () ) ||
				(
					this.getLastModifiedDtm () != null &&
					(espd.getLastModifiedDtm () != null &&
					this.getLastModifiedDtm ().equals (espd.getLastModifiedDtm () ) ) 
				)
			)
		);
	}

	/**
	 * Returns the hash code for this object.
	 */
	@Override
	public int hashCode () {
		// Folds the same six fields as equals, in the same order, so equal objects hash equally; a
		// null field adds 0. With every field null the result is 17 multiplied by 37 six times,
		// 43617348953, which int arithmetic wraps to 667675993.
		int result = 17;
		result =	37 * result + ( getKey () == null ? 0 : getKey ().hashCode () ); 
		result =	37 * result + ( getPrefValue () == null ? 0 : getPrefValue ().hashCode () ); 
		result =	37 * result + ( getCreatedBy () == null ? 0 : getCreatedBy ().hashCode () ); 
		result =	37 * result + ( getCreatedDtm () == null ? 0 : getCreatedDtm ().hashCode () ); 
		result =	37 * result + ( getLastModifiedBy () == null ? 0 : getLastModifiedBy ().hashCode () ); 
		result =	37 * result + ( getLastModifiedDtm () == null ? 0 : getLastModifiedDtm ().hashCode () ); 
		return result;
	}
}
