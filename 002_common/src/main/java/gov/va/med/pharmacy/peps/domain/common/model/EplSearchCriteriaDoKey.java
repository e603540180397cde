package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;

/**
 * Composite key of a search template id and a field name. Two keys are equal only when both parts
 * match, and a part that is null on both sides counts as a match.
 */
public class EplSearchCriteriaDoKey implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private Long eplIdSearchTemplateFk;
	private String searchFieldName;

	/**
	 * Default constructor
	 */
	public EplSearchCriteriaDoKey () {
		super ();
	}
	/**
	 * Full Argument constructor
	 * @param eplIdSearchTemplateFk
	 * @param searchFieldName
	 */
	public EplSearchCriteriaDoKey (Long eplIdSearchTemplateFk, String searchFieldName) {
		super ();
		this.eplIdSearchTemplateFk = eplIdSearchTemplateFk;
		this.searchFieldName = searchFieldName;
	}

	/**
	 * Returns the eplIdSearchTemplateFk.
	 * @return Long
	 */
	public Long getEplIdSearchTemplateFk() {
		return eplIdSearchTemplateFk;
	}

	/**
	 * Sets the eplIdSearchTemplateFk.
	 * @param eplIdSearchTemplateFk The eplIdSearchTemplateFk to set
	 */
	public void setEplIdSearchTemplateFk (Long eplIdSearchTemplateFk) {
		this.eplIdSearchTemplateFk = eplIdSearchTemplateFk;
	}
	
	/**
	 * Returns the searchFieldName.
	 * @return String
	 */
	public String getSearchFieldName () {
		return searchFieldName;
	}

	/**
	 * Sets the searchFieldName.
	 * @param searchFieldName The searchFieldName to set
	 */
	public void setSearchFieldName (String searchFieldName) {
		this.searchFieldName = searchFieldName;
	}

	/**
	 * Compares this instance with another object for equality.
	 * @see java.lang.Object#equals(java.lang.Object)
	 * @param o Object to compare against
	 * @return boolean <code>true</code> if objects are the same
	 */
	@Override
	public boolean equals (Object o) {
		
		// Same instance short-circuits. A null or a non-key argument returns false, never an
		// exception.
		if (this == o) return true;
		if (o == null) return false;
		if (! (o instanceof EplSearchCriteriaDoKey) ) return false;
		
		EplSearchCriteriaDoKey key = (EplSearchCriteriaDoKey) o;
		
		// Each part matches when both are the same reference, which includes both null, or when
		// both are non-null and equal by value. A null on just one side never matches.
		return (
			(
				(this.getEplIdSearchTemplateFk() == key.getEplIdSearchTemplateFk() ) ||
				( this.getEplIdSearchTemplateFk() != null &&
				   key.getEplIdSearchTemplateFk() != null &&
				   this.getEplIdSearchTemplateFk().equals(key.getEplIdSearchTemplateFk() ) )
				) &&
			(
				(this.getSearchFieldName() == key.getSearchFieldName() ) ||
				( this.getSearchFieldName() != null &&
				   key.getSearchFieldName() != null &&
				   this.getSearchFieldName().equals(key.getSearchFieldName() ) )
				)
		);
	}

	/**
	 * Returns the hash code for this object.
	 */
	@Override
	public int hashCode () {
		
		// Seeded with 17 and mixed by 37 per field, with null adding 0, so equal keys always give
		// equal hashes. Example with both fields null: 17*37 = 629, then 629*37 = 23273.
		int result = 17;
		
		result =	37 * result + (getEplIdSearchTemplateFk() == null ? 0 : getEplIdSearchTemplateFk().hashCode() ); 
		result =	37 * result + (getSearchFieldName() == null ? 0 : getSearchFieldName().hashCode() ); 
		
		return result;
	}
}
