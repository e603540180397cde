/*
 * Carries one site's configuration record: a site number, site name, server name, and a version
 * string with its timestamp, plus the created and modified audit fields inherited from DataObject.
 * Objects are built empty and filled through setters, or through one of two constructors that
 * differ only in whether the last-modified pair is set. equals and hashCode both cover all nine
 * fields, so calling any setter changes how the object behaves as a key in hash-based collections.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents an EPL site's configuration.
 * @see         DataObject
 */
public class EplSiteConfigDo extends DataObject implements Serializable {
    
    /**
     * Fixed serial version for Java serialization; changing it stops this class from reading
     * instances serialized under the old value.
     */
    private static final long serialVersionUID = 1L;
    
    //Database Fields
    private Integer siteNumber;
    /**
     * Every field here may be null, and each is compared in equals and hashed in hashCode.
     */
    private String siteName;
    private String serverName;
    private String eplVersion;
    private Date eplVersionDtm;

    /**
     * Default Constructor.
     */
    public EplSiteConfigDo () {
        // Leaves all nine fields null; two such objects are equal, since equals treats two nulls
        // as matching.
        super ();
    }

    /**
     * Constructor specifying Primary Key properties.
     * @param siteNumber
     * @param siteName
     * @param serverName
     * @param eplVersion
     * @param eplVersionDtm
     * @param createdBy
     * @param createdDtm
     */
    public EplSiteConfigDo (Integer siteNumber, String siteName, String serverName, 
    		                String eplVersion, Date eplVersionDtm, String createdBy, Date createdDtm) {
        // Sets every field except lastModifiedBy and lastModifiedDtm, which this constructor does
        // not touch.
        super ();
        this.siteNumber = siteNumber;
        this.siteName = siteName;
        this.serverName = serverName;
        this.eplVersion = eplVersion;
        this.eplVersionDtm = eplVersionDtm;
        setCreatedBy (createdBy);
        setCreatedDtm (createdDtm);
    }

    /**
     * Full Argument constructor.
     * @param siteNumber
     * @param siteName
     * @param serverName
     * @param eplVersion
     * @param eplVersionDtm
     * @param createdBy
     * @param createdDtm
     * @param lastModifiedBy
     * @param lastModifiedDtm
     */
    public EplSiteConfigDo (Integer siteNumber, String siteName, String serverName, 
    		                String eplVersion, Date eplVersionDtm, String createdBy, Date createdDtm, 
    		                String lastModifiedBy, Date lastModifiedDtm) {
        // Same as the seven-argument constructor plus the last-modified pair, so every compared
        // field comes from an argument.
        super ();
        this.siteNumber = siteNumber;
        this.siteName = siteName;
        this.serverName = serverName;
        this.eplVersion = eplVersion;
        this.eplVersionDtm = eplVersionDtm;
        setCreatedBy (createdBy);
        setCreatedDtm (createdDtm);
        setLastModifiedBy(lastModifiedBy);
        setLastModifiedDtm(lastModifiedDtm);
    }
    
    /**
     * Returns the siteNumber.
     * @return Integer
     */
    public Integer getSiteNumber () {
        // The site number is an Integer here, while EplSiteUpdateScheduleDo holds its site number
        // as a String, so matching the two needs a conversion.
        return siteNumber;
    }

    /**
     * Sets the siteNumber.
     * @param siteNumber The siteNumber to set
     */
    public void setSiteNumber (Integer siteNumber) {
        this.siteNumber = siteNumber;
    }

    /**
     * Returns the siteName.
     * @return String
     */
    public String getSiteName () {
        return siteName;
    }

    /**
     * Sets the siteName.
     * @param siteName The siteName to set
     */
    public void setSiteName (String siteName) {
        this.siteName = siteName;
    }
    
    /**
     * Returns the serverName.
     * @return String
     */
    public String getServerName () {
        return serverName;
    }

    /**
     * Sets the serverName.
     * @param s The serverName to set
     */
    public void setServerName (String s) {
        this.serverName = s;
    }
    
    /**
     * Returns the eplVersion.
     * @return String
     */
    public String getEplVersion () {
        return eplVersion;
    }

    /**
     * Sets the eplVersion.
     * @param eplVersion The eplVersion to set
     */
    public void setEplVersion (String eplVersion) {
        this.eplVersion = eplVersion;
    }

    /**
     * Returns the eplVersionDtm.
     * @return Date
     */
    public Date getEplVersionDtm () {
        // The Date is returned as the same object that is stored, so a caller that mutates it also
        // changes this object's equality and hash.
        return eplVersionDtm;
    }

    /**
     * Sets the eplVersionDtm.
     * @param d The eplVersionDtm to set
     */
    public void setEplVersionDtm (Date d) {
        // The Date is stored by reference, not copied; later changes to it by the caller carry
        // into this object.
        this.eplVersionDtm = d;
    }


    

    /**
     * @see Object#toString()
     * @return String
     */
    @Override
    public String toString () {
        // toString leaves out siteNumber even though it takes part in equals and hashCode. The hex
        // after @ comes from hashCode, so it changes whenever any field changes.
        StringBuffer buffer = new StringBuffer ();
        buffer.append (getClass ().getName ()).append ("@").append (
            Integer.toHexString (hashCode ())).append (" [");
        buffer.append ("siteName").append ("='").append (getSiteName ()).append ("' ");
        buffer.append ("serverName").append ("='").append (getServerName ()).append ("' ");
        buffer.append ("eplVersion").append ("='").append (getEplVersion ()).append ("' ");
        buffer.append ("eplVersionDtm").append ("='").append (getEplVersionDtm ()).append ("' ");
        buffer.append ("createdBy").append ("='").append (getCreatedBy ()).append ("' ");
        buffer.append ("createdDtm").append ("='").append (getCreatedDtm ()).append ("' ");
        buffer.append ("lastModifiedBy").append ("='").append (getLastModifiedBy ()).append ("' ");
        buffer.append ("lastModifiedDtm").append ("='").append (getLastModifiedDtm ()).append ("' ");
        buffer.append ("]");
        return buffer.toString ();
    }

    /**
     * @see Object#equals(Object)
     * @param o Object to compare against
     * @return boolean <code>true</code> if objects are the same
     */
    @Override
    public boolean equals (Object o) {
        // The identity check returns true at once. Null and objects that are not EplSiteConfigDo
        // are unequal, while instanceof also admits subclasses.
        if(this == o) return true;
        if(o == null) return false;
        if (! (o instanceof EplSiteConfigDo) ) return false;
        EplSiteConfigDo escd = (EplSiteConfigDo) o;
        // For each field, == first catches the same reference or two nulls; otherwise both must be
        // non-null and equals must agree. For the Integer siteNumber, == compares references, so
        // two separate Integer objects holding 5 fall through to equals and still match. The Date
        // fields match when their millisecond times are equal.
        return (
            (
                (this.getSiteNumber () == escd.getSiteNumber () ) ||
                (
                    this.getSiteNumber () != null &&
                    (escd.getSiteNumber () != null &&
                    this.getSiteNumber ().equals (escd.getSiteNumber () ) ) 
                )
            ) &&
            (
                (this.getSiteName () == escd.getSiteName () ) ||
                (
                    this.getSiteName () != null &&
                    (escd.getSiteName () != null &&
                    this.getSiteName ().equals (escd.getSiteName () ) ) 
                )
            ) &&
            (
                (this.getServerName () == escd.getServerName () ) ||
                (
                    this.getServerName () != null &&
                    (escd.getServerName () != null &&
                    this.getServerName ().equals (escd.getServerName () ) ) 
                )
            ) &&
            (
                (this.getEplVersion () == escd.getEplVersion () ) ||
                (
                    this.getEplVersion () != null &&
                    (escd.getEplVersion () != null &&
                    this.getEplVersion ().equals (escd.getEplVersion () ) ) 
                )
            ) &&
            (
                (this.getEplVersionDtm () == escd.getEplVersionDtm () ) ||
                (
                    this.getEplVersionDtm () != null &&
                    (escd.getEplVersionDtm () != null &&
                    this.getEplVersionDtm ().equals (escd.getEplVersionDtm () ) ) 
                )
            ) &&
            (
                (this.getCreatedBy () == escd.getCreatedBy () ) ||
                (
                    this.getCreatedBy () != null &&
                    (escd.getCreatedBy () != null &&
                    this.getCreatedBy ().equals (escd.getCreatedBy () ) ) 
                )
            ) &&
            (
                (this.getCreatedDtm () == escd.getCreatedDtm () ) ||
                (
                    this.getCreatedDtm () != null &&
                    (escd.getCreatedDtm () != null &&
                    this.getCreatedDtm ().equals (escd.getCreatedDtm () ) ) 
                )
            ) &&
            (
                (this.getLastModifiedBy () == escd.getLastModifiedBy () ) ||
                (
                    this.getLastModifiedBy () != null &&
                    (escd.getLastModifiedBy () != null &&
                    this.getLastModifiedBy ().equals (escd.getLastModifiedBy () ) ) 
                )
            ) &&
            (
                (this.getLastModifiedDtm () == escd.getLastModifiedDtm () ) ||
                (
                    this.getLastModifiedDtm () != null &&
                    (escd.getLastModifiedDtm () != null &&
                    this.getLastModifiedDtm ().equals (escd.getLastModifiedDtm () ) ) 
                )
            )
        );
    }

    /**
     * Returns the hash code for this object.
     */
    @Override
	public int hashCode () {
        // Starts at 17, and for each field in equals order multiplies by 37 and adds the field's
        // hash, or 0 when it is null. For example, with only siteNumber set to 5, the first step
        // gives 17 * 37 + 5 = 634. That value is then multiplied by 37 eight more times, wrapping
        // in int arithmetic.
        int result = 17;
        result =    37 * result + ( getSiteNumber () == null ? 0 : getSiteNumber ().hashCode () ); 
        result =    37 * result + ( getSiteName () == null ? 0 : getSiteName ().hashCode () ); 
        result =    37 * result + ( getServerName () == null ? 0 : getServerName ().hashCode () ); 
        result =    37 * result + ( getEplVersion () == null ? 0 : getEplVersion ().hashCode () ); 
        result =    37 * result + ( getEplVersionDtm () == null ? 0 : getEplVersionDtm ().hashCode () ); 
        result =    37 * result + ( getCreatedBy () == null ? 0 : getCreatedBy ().hashCode () ); 
        result =    37 * result + ( getCreatedDtm () == null ? 0 : getCreatedDtm ().hashCode () ); 
        result =    37 * result + ( getLastModifiedBy () == null ? 0 : getLastModifiedBy ().hashCode () ); 
        result =    37 * result + ( getLastModifiedDtm () == null ? 0 : getLastModifiedDtm ().hashCode () ); 
        // Equal objects always produce the same result here, because the same nine fields feed
        // both methods.
        return result;
    }
}
