package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;

/**
 * Composite key of a user id and a preference name. The owning preference object mutates it in
 * place through setUserIdFk and setPrefName.
 */
public class EplSessionPreferenceDoKey implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long userIdFk;
	private String prefName;
	
	public EplSessionPreferenceDoKey () {
		super ();
	}

	public EplSessionPreferenceDoKey (Long userIdFk, String prefName) {
		super ();
		this.userIdFk = userIdFk;
		this.prefName = prefName;
	}

	/**
	 * Returns the userIdFk.
	 * @return Long
	 */
	public Long getUserIdFk () {
		return userIdFk;
	}

	/**
	 * Sets the userIdFk.
	 * @param userIdFk The userIdFk to set
	 */
	public void setUserIdFk (Long userIdFk) {
		this.userIdFk =  userIdFk;
	}

	/**
	 * Returns the prefName.
	 * @return String
	 */
	public String getPrefName () {
		return prefName;
	}

	/**
	 * Sets the prefName.
	 * @param prefName The prefName to set
	 */
	public void setPrefName (String prefName) {
		this.prefName =  prefName;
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
		if (! (o instanceof EplSessionPreferenceDoKey) ) return false;
		EplSessionPreferenceDoKey key = (EplSessionPreferenceDoKey) o;
		// Each part matches when both are null or both are equal by value. A null on only one side
		// fails.
		return (
			(
				(this.getUserIdFk () == key.getUserIdFk () ) ||
				(
					this.getUserIdFk () != null &&
					(key.getUserIdFk () != null &&
					this.getUserIdFk ().equals (key.getUserIdFk () ) ) 
				)
			) &&
			(
				(this.getPrefName () == key.getPrefName () ) ||
				(
					this.getPrefName () != null &&
					(key.getPrefName () != null &&
					this.getPrefName ().equals (key.getPrefName () ) ) 
				)
			)
		);
	}

	/**
	 * Returns the hash code for this object.
	 */
	@Override
	public int hashCode () {
		// Example with userIdFk 5 and a null prefName: 17*37+5 = 634, then 634*37+0 = 23458.
		int result = 17;
		result =	37 * result + ( getUserIdFk () == null ? 0 : getUserIdFk ().hashCode () ); 
		result =	37 * result + ( getPrefName () == null ? 0 : getPrefName ().hashCode () ); 
		return result;
	}
}
