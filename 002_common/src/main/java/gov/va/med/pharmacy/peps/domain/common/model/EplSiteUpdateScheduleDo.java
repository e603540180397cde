/*
 * Holds one scheduled software update for a site: the target site, update type and version,
 * planned start and interval, actual start and end times, an in-progress marker, an md5sum string,
 * and the audit fields from DataObject. Five public string constants repeat field names, so
 * callers can refer to those properties as strings. The shorter constructor sets only the id,
 * site, type, version and creation audit; the longer sets everything. equals and hashCode cover
 * all fourteen fields, id included, so two records that differ only in id are unequal.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Represents an EPL site's software update schedule.
 * @see         DataObject
 */
public class EplSiteUpdateScheduleDo extends DataObject implements Serializable {
    
    /**
     * Fixed serial version for Java serialization; changing it stops this class from reading
     * instances serialized under the old value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Each of these five strings equals the name of a field of this class. SCHEDULE_START_DTM
     * holds scheduledStartDtm, with the d, matching the field rather than the constant's own name.
     * Renaming a field without updating its constant leaves them out of step.
     */
    public final static String IN_PROGRESS = "inProgress";
    public final static String SITE_NUMBER = "siteNumber";
    public final static String SOFTWARE_UPDATE_TYPE = "softwareUpdateType";
    public final static String SOFTWARE_UPDATE_VERSION = "softwareUpdateVersion";
    public final static String SCHEDULE_START_DTM = "scheduledStartDtm";
    
    //Database Fields
    private Long id;
    /**
     * siteNumber is a String here, whereas EplSiteConfigDo stores its site number as an Integer,
     * so relating the two needs a conversion.
     */
    private String siteNumber;
    private String softwareUpdateType;
    private String softwareUpdateVersion;
    /**
     * startDtm and endDtm are separate from scheduledStartDtm below. This class never derives one
     * of them from another; each is set only by the full constructor or its own setter.
     */
    private Date startDtm;
    private Date endDtm;
    /**
     * inProgress is a String, not a boolean, and this class does not restrict its values. equals
     * compares it as text, so values that differ only in case are unequal.
     */
    private String inProgress;
    private Date scheduledStartDtm;
    /**
     * scheduledInterval is held as free text; nothing in this class parses or checks it.
     */
    private String scheduledInterval;
    /**
     * md5sum is stored exactly as given; this class neither computes it nor checks it against
     * anything.
     */
    private String md5sum;

    /**
     * Default Constructor.
     */
    public EplSiteUpdateScheduleDo () {
        // Leaves all fourteen fields null; two such objects are equal, since equals treats two
        // nulls as matching.
        super ();
    }

    /**
     * Constructor specifying Primary Key properties.
     * @param id
     * @param siteNumber
     * @param softwareUpdateType
     * @param softwareUpdateVersion
     * @param createdBy
     * @param createdDtm
     */
    public EplSiteUpdateScheduleDo (Long id, String siteNumber, String softwareUpdateType, 
    								String softwareUpdateVersion, String createdBy, Date createdDtm) {
        // Leaves startDtm, endDtm, inProgress, scheduledStartDtm, scheduledInterval, md5sum and
        // the last-modified pair untouched, so they stay unset until their setters are called.
        super ();
        this.id = id;
        this.siteNumber = siteNumber;
        this.softwareUpdateType = softwareUpdateType;
        this.softwareUpdateVersion = softwareUpdateVersion;
        setCreatedBy (createdBy);
        setCreatedDtm (createdDtm);
    }

    /**
     * Full Argument constructor.
     * @param id
     * @param siteNumber
     * @param softwareUpdateType
     * @param softwareUpdateVersion
     * @param startDtm
     * @param endDtm
     * @param inProgress
     * @param scheduledStartDtm
     * @param scheduledInterval
     * @param md5sum
     * @param createdBy
     * @param createdDtm
     * @param lastModifiedBy
     * @param lastModifiedDtm
     */
    public EplSiteUpdateScheduleDo (Long id, String siteNumber, String softwareUpdateType, 
    								String softwareUpdateVersion , Date startDtm, Date endDtm, 
    								String inProgress, Date scheduledStartDtm, String scheduledInterval,
									String md5sum, String createdBy, Date createdDtm,
                                    String lastModifiedBy, Date lastModifiedDtm) {
        // Assigns all fourteen fields from arguments. The arguments follow the field declaration
        // order, with the four audit values last.
        super ();
        this.id = id;
        this.siteNumber = siteNumber;
        this.softwareUpdateType = softwareUpdateType;
        this.softwareUpdateVersion = softwareUpdateVersion;
        this.startDtm = startDtm;
        this.endDtm  = endDtm;
        this.inProgress = inProgress;
        this.scheduledStartDtm = scheduledStartDtm;
        this.scheduledInterval = scheduledInterval;
        this.md5sum = md5sum;
        setCreatedBy (createdBy);
        setCreatedDtm (createdDtm);
        setLastModifiedBy(lastModifiedBy);
        setLastModifiedDtm(lastModifiedDtm);
    }
    
    /**
     * Returns the id.
     * @return Long
     */
    public Long getId () {
        return id;
    }

    /**
     * Sets the id.
     * @param id The id to set
     */
    public void setId (Long id) {
        // id is part of equals and hashCode, so setting it, for example after the record is first
        // saved, changes the hash of an object already placed in a HashSet or HashMap.
        this.id = id;
    }

    /**
     * Returns the siteNumber.
     * @return String
     */
    public String getSiteNumber () {
        return siteNumber;
    }

    /**
     * Sets the siteNumber.
     * @param siteNumber The siteNumber to set
     */
    public void setSiteNumber (String siteNumber) {
        this.siteNumber = siteNumber;
    }

    
    /**
     * Returns the softwareUpdateType.
     * @return String
     */
    public String getSoftwareUpdateType () {
        return softwareUpdateType;
    }

    /**
     * Sets the softwareUpdateType.
     * @param softwareUpdateType The softwareUpdateType to set
     */
    public void setSoftwareUpdateType (String softwareUpdateType) {
        this.softwareUpdateType = softwareUpdateType;
    }
    
    /**
     * Returns the softwareUpdateVersion.
     * @return String
     */
    public String getSoftwareUpdateVersion () {
        return softwareUpdateVersion;
    }

    /**
     * Sets the softwareUpdateVersion.
     * @param softwareUpdateVersion The softwareUpdateVersion to set
     */
    public void setSoftwareUpdateVersion (String softwareUpdateVersion) {
        this.softwareUpdateVersion = softwareUpdateVersion;
    }

    /**
     * Returns the startDtm.
     * @return Date
     */
    public Date getStartDtm () {
        return startDtm;
    }

    /**
     * Sets the startDtm.
     * @param startDtm The startDtm to set
     */
    public void setStartDtm (Date startDtm) {
        // The Date is stored by reference, not copied; later changes to it by the caller carry
        // into this object's equality and hash.
        this.startDtm = startDtm;
    }
    
    /**
     * Returns the endDtm.
     * @return Date
     */
    public Date getEndDtm () {
        return endDtm;
    }

    /**
     * Sets the endDtm.
     * @param endDtm The endDtm to set
     */
    public void setEndDtm (Date endDtm) {
        this.endDtm = endDtm;
    }
    
    /**
     * Returns the inProgress.
     * @return String
     */
    public String getInProgress () {
        return inProgress;
    }

    /**
     * Sets the inProgress.
     * @param inProgress The inProgress to set
     */
    public void setInProgress (String inProgress) {
        // Any string, or null, is accepted; no check is made against a fixed set of values.
        this.inProgress = inProgress;
    }
    
    /**
     * Returns the scheduledStartDtm.
     * @return Date
     */
    public Date getScheduledStartDtm () {
        return scheduledStartDtm;
    }

    /**
     * Sets the scheduledStartDtm.
     * @param scheduledStartDtm The scheduledStartDtm to set
     */
    public void setScheduledStartDtm (Date scheduledStartDtm) {
        // Stored by reference like the other Date fields, so mutating the passed Date afterwards
        // alters this schedule.
        this.scheduledStartDtm = scheduledStartDtm;
    }
    
    /**
     * Returns the scheduledInterval.
     * @return String
     */
    public String getScheduledInterval () {
        return scheduledInterval;
    }

    /**
     * Sets the scheduledInterval.
     * @param scheduledInterval The scheduledInterval to set
     */
    public void setScheduledInterval (String scheduledInterval) {
        this.scheduledInterval = scheduledInterval;
    }
    
    /**
     * Returns the md5sum.
     * @return String
     */
    public String getMd5sum () {
        return md5sum;
    }

    /**
     * Sets the md5sum.
     * @param md5sum The md5sum to set
     */
    public void setMd5sum (String md5sum) {
        // The value is kept as given, with no format or length check.
        this.md5sum = md5sum;
    }
    

    /**
     * @see Object#toString()
     * @return String
     */
    @Override
    public String toString () {
        // toString leaves out id, siteNumber, softwareUpdateType and softwareUpdateVersion. Two
        // schedules for different sites can therefore print the same field list and differ only in
        // the hex hash.
        StringBuffer buffer = new StringBuffer ();
        buffer.append (getClass ().getName ()).append ("@").append (
            Integer.toHexString (hashCode ())).append (" [");
        buffer.append ("startDtm").append ("='").append (getStartDtm ()).append ("' ");
        buffer.append ("endDtm").append ("='").append (getEndDtm ()).append ("' ");
        buffer.append ("inProgress").append ("='").append (getInProgress ()).append ("' ");
        buffer.append ("scheduledStartDtm").append ("='").append (getScheduledStartDtm ()).append ("' ");
        buffer.append ("scheduledInterval").append ("='").append (getScheduledInterval ()).append ("' ");
        buffer.append ("md5sum").append ("='").append (getMd5sum ()).append ("' ");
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
        // The identity check returns true at once. Null and objects that are not
        // EplSiteUpdateScheduleDo are unequal, while instanceof also admits subclasses.
        if(this == o) return true;
        if(o == null) return false;
        if (! (o instanceof EplSiteUpdateScheduleDo) ) return false;
        EplSiteUpdateScheduleDo esusd = (EplSiteUpdateScheduleDo) o;
        // Runs the same null-aware match over fourteen fields: two nulls match, a null on one side
        // fails, and otherwise equals decides. For the Long id, == compares references, so equal
        // values held in separate Long objects fall through to equals and still match. Because id
        // is checked first, records with different ids fail on the first comparison.
        return (
            (
                (this.getId () == esusd.getId () ) ||
                (
                    this.getId () != null &&
                    (esusd.getId () != null &&
                    this.getId ().equals (esusd.getId () ) ) 
                )
            ) &&
            (
                (this.getSiteNumber () == esusd.getSiteNumber () ) ||
                (
                    this.getSiteNumber () != null &&
                    (esusd.getSiteNumber () != null &&
                    this.getSiteNumber ().equals (esusd.getSiteNumber () ) ) 
                )
            ) &&
            (
                (this.getSoftwareUpdateType () == esusd.getSoftwareUpdateType () ) ||
                (
                    this.getSoftwareUpdateType () != null &&
                    (esusd.getSoftwareUpdateType () != null &&
                    this.getSoftwareUpdateType ().equals (esusd.getSoftwareUpdateType () ) ) 
                )
            ) &&
            (
                (this.getSoftwareUpdateVersion () == esusd.getSoftwareUpdateVersion () ) ||
                (
                    this.getSoftwareUpdateVersion () != null &&
                    (esusd.getSoftwareUpdateVersion () != null &&
                    this.getSoftwareUpdateVersion ().equals (esusd.getSoftwareUpdateVersion () ) ) 
                )
            ) &&
            (
                (this.getStartDtm () == esusd.getStartDtm () ) ||
                (
                    this.getStartDtm () != null &&
                    (esusd.getStartDtm () != null &&
                    this.getStartDtm ().equals (esusd.getStartDtm () ) ) 
                )
            ) &&
            (
                (this.getEndDtm () == esusd.getEndDtm () ) ||
                (
                    this.getEndDtm () != null &&
                    (esusd.getEndDtm () != null &&
                    this.getEndDtm ().equals (esusd.getEndDtm () ) ) 
                )
            ) &&
            (
                (this.getInProgress () == esusd.getInProgress () ) ||
                (
                    this.getInProgress () != null &&
                    (esusd.getInProgress () != null &&
                    this.getInProgress ().equals (esusd.getInProgress () ) ) 
                )
            ) &&
            (
                (this.getScheduledStartDtm () == esusd.getScheduledStartDtm () ) ||
                (
                    this.getScheduledStartDtm () != null &&
                    (esusd.getScheduledStartDtm () != null &&
                    this.getScheduledStartDtm ().equals (esusd.getScheduledStartDtm () ) ) 
                )
            ) &&
            (
                (this.getScheduledInterval () == esusd.getScheduledInterval () ) ||
                (
                    this.getScheduledInterval () != null &&
                    (esusd.getScheduledInterval () != null &&
                    this.getScheduledInterval ().equals (esusd.getScheduledInterval () ) ) 
                )
            ) &&
            (
                (this.getMd5sum () == esusd.getMd5sum () ) ||
                (
                    this.getMd5sum () != null &&
                    (esusd.getMd5sum () != null &&
                    this.getMd5sum ().equals (esusd.getMd5sum () ) ) 
                )
            ) &&
            (
                (this.getCreatedBy () == esusd.getCreatedBy () ) ||
                (
                    this.getCreatedBy () != null &&
                    (esusd.getCreatedBy () != null &&
                    this.getCreatedBy ().equals (esusd.getCreatedBy () ) ) 
                )
            ) &&
            (
                (this.getCreatedDtm () == esusd.getCreatedDtm () ) ||
                (
                    this.getCreatedDtm () != null &&
                    (esusd.getCreatedDtm () != null &&
                    this.getCreatedDtm ().equals (esusd.getCreatedDtm () ) ) 
                )
            ) &&
            (
                (this.getLastModifiedBy () == esusd.getLastModifiedBy () ) ||
                (
                    this.getLastModifiedBy () != null &&
                    (esusd.getLastModifiedBy () != null &&
                    this.getLastModifiedBy ().equals (esusd.getLastModifiedBy () ) ) 
                )
            ) &&
            (
                (this.getLastModifiedDtm () == esusd.getLastModifiedDtm () ) ||
                (
                    this.getLastModifiedDtm () != null &&
                    (esusd.getLastModifiedDtm () != null &&
                    this.getLastModifiedDtm ().equals (esusd.getLastModifiedDtm () ) ) 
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
        // hash, or 0 when it is null. For example, with only id set to 1L, the first step gives 17
        // * 37 + 1 = 630. That value is then multiplied by 37 thirteen more times, wrapping in int
        // arithmetic.
        int result = 17;
        result =    37 * result + ( getId () == null ? 0 : getId ().hashCode () ); 
        result =    37 * result + ( getSiteNumber () == null ? 0 : getSiteNumber ().hashCode () ); 
        result =    37 * result + ( getSoftwareUpdateType () == null ? 0 : getSoftwareUpdateType ().hashCode () ); 
        result =    37 * result + ( getSoftwareUpdateVersion () == null ? 0 : getSoftwareUpdateVersion ().hashCode () ); 
        result =    37 * result + ( getStartDtm () == null ? 0 : getStartDtm ().hashCode () ); 
        result =    37 * result + ( getEndDtm () == null ? 0 : getEndDtm ().hashCode () ); 
        result =    37 * result + ( getInProgress () == null ? 0 : getInProgress ().hashCode () ); 
        result =    37 * result + ( getScheduledStartDtm () == null ? 0 : getScheduledStartDtm ().hashCode () ); 
        result =    37 * result + ( getScheduledInterval () == null ? 0 : getScheduledInterval ().hashCode () ); 
        // md5sum sits between scheduledInterval and createdBy, matching its place in equals.
        // Adding a field means adding it to equals and here, so equal objects keep equal hashes.
        result =    37 * result + ( getMd5sum () == null ? 0 : getMd5sum ().hashCode () );
        result =    37 * result + ( getCreatedBy () == null ? 0 : getCreatedBy ().hashCode () ); 
        result =    37 * result + ( getCreatedDtm () == null ? 0 : getCreatedDtm ().hashCode () ); 
        result =    37 * result + ( getLastModifiedBy () == null ? 0 : getLastModifiedBy ().hashCode () ); 
        result =    37 * result + ( getLastModifiedDtm () == null ? 0 : getLastModifiedDtm ().hashCode () ); 
        return result;
    }
}
