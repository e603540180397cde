package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity object for an FDB patient education monograph.
 */
public class EplFdbMonographPemDo extends DataObject implements Serializable {
    
    /**
     * Holds the same text as the name of the monographId field below, so renaming either one
     * leaves them out of step.
     */
    public static final String MONOGRAPH_ID = "monographId";

    /**
     * Universal version of the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key of the Monograph.
     */
    private Long monographId;
    
    /**
     * English title for the Monograph.
     */
    private String englishTitle;

    /**
     * Spanish title for the Monograph.
     */
    private String spanishTitle; 

    /**
     * English brand name for the Monograph.
     */
    private String englishBrandName;  

    /**
     * Spanish brand name for the Monograph.
     */
    private String spanishBrandName;
    
    /**
     * English missed dose description for the Monograph.
     */
    private String englishMissedDose;
    
    /**
     * Spanish missed dose description for the Monograph.
     */
    private String spanishMissedDose;
    
    /**
     * English phonetics for the Monograph.
     */
    private String englishPhonetics;
    
    /**
     * Spanish phonetics for the Monograph.
     */
    private String spanishPhonetics;
    
    /**
     * English how to take text for the Monograph.
     */
    private String englishHowToTake;
    
    /**
     * Spanish how to take text for the Monograph.
     */
    private String spanishHowToTake;
    
    /**
     * English drug interactions for the Monograph.
     */
    private String englishDrugInteractions;
    
    /**
     * Spanish drug interactions for the Monograph.
     */
    private String spanishDrugInteractions;
    
    /**
     * English medical alerts for the Monograph.
     */
    private String englishMedicalAlerts;
    
    /**
     * Spanish medical alerts for the Monograph.
     */
    private String spanishMedicalAlerts;
    
    /**
     * English notes for the Monograph.
     */
    private String englishNotes;

    /**
     * Spanish notes for the Monograph.
     */
    private String spanishNotes;

    /**
     * English overdose text for the Monograph.
     */
    private String englishOverdose;
    
    /**
     * Spanish overdose text for the Monograph.
     */
    private String spanishOverdose;
    
    /**
     * English precautions for the Monograph.
     */
    private String englishPrecautions;
    
    /**
     * Spanish precautions for the Monograph.
     */
    private String spanishPrecautions;
    
    /**
     * English storage text for the Monograph.
     */
    private String englishStorage;
    
    /**
     * Spanish storage text for the Monograph.
     */
    private String spanishStorage;
    
    /**
     * English side effects for the Monograph.
     */
    private String englishSideEffects;
    
    /**
     * Spanish side effects for the Monograph.
     */
    private String spanishSideEffects;
    
    /**
     * English uses for the Monograph.
     */
    private String englishUses;
    
    /**
     * Spanish uses for the Monograph.
     */
    private String spanishUses;
    
    /**
     * English warnings for the Monograph.
     */
    private String englishWarnings;
    
    /**
     * Spanish warnings for the Monograph.
     */
    private String spanishWarnings;
    
    /**
     * English disclaimer for the Monograph.
     */
    private String englishDisclaimer;

    /**
     * Spanish disclaimer for the Monograph.
     */
    private String spanishDisclaimer;

    /**
     * Default constructor
     */
    public EplFdbMonographPemDo() {
        // NOOP
    }
    
    /**
     * Constructor with primary key and creation audit fields
     */
    public EplFdbMonographPemDo(Long monographId, String createdBy, Date createdDtm) {
        // createdBy and createdDtm are inherited from DataObject and are assigned directly here.
        // This constructor leaves every title, brand name and text section null, and leaves
        // lastModifiedBy and lastModifiedDtm unset.
        this.monographId = monographId;
        this.createdBy = createdBy;
        this.createdDtm = createdDtm;        
    }
    
    /**
     * Complete constructor
     */
    public EplFdbMonographPemDo(Long monographId, String englishTitle, String spanishTitle,
                                String englishBrandName, String spanishBrandName, 
                                String englishMissedDose, String spanishMissedDose,
                                String englishPhonetics, String spanishPhonetics,
                                String englishHowToTake, String spanishHowToTake,
                                String englishDrugInteractions, String spanishDrugInteractions,
                                String englishMedicalAlerts, String spanishMedicalAlerts,
                                String englishNotes, String spanishNotes,
                                String englishOverdose,String spanishOverdose,
                                String englishPrecautions, String spanishPrecautions,
                                String englishStorage, String spanishStorage,
                                String englishSideEffects, String spanishSideEffects,
                                String englishUses, String spanishUses,
                                String englishWarnings, String spanishWarnings,
                                String englishDisclaimer, String spanishDisclaimer,
                                String createdBy, Date            createdDtm,
                                String lastModifiedBy, Date       lastModifiedDtm) {
        // Every text argument is a String and arrives in English-then-Spanish pairs. Swapping two
        // adjacent arguments still compiles and silently stores the text under the wrong language
        // or section.
        this.monographId = monographId;
        this.englishTitle = englishTitle;
        this.spanishTitle = spanishTitle;
        this.englishBrandName = englishBrandName;
        this.spanishBrandName = spanishBrandName;
        this.englishMissedDose = englishMissedDose;
        this.spanishMissedDose = spanishMissedDose;
        this.englishPhonetics = englishPhonetics;
        this.spanishPhonetics = spanishPhonetics;
        this.englishHowToTake = englishHowToTake;
        this.spanishHowToTake = spanishHowToTake;
        this.englishDrugInteractions = englishDrugInteractions;
        this.spanishDrugInteractions = spanishDrugInteractions;
        this.englishMedicalAlerts =  englishMedicalAlerts;
        this.spanishMedicalAlerts = spanishMedicalAlerts;
        this.englishNotes = englishNotes;
        this.spanishNotes = spanishNotes;
        this.englishOverdose = englishOverdose;
        this.spanishOverdose = spanishOverdose;
        this.englishPrecautions = englishPrecautions;
        this.spanishPrecautions = spanishPrecautions;
        this.englishStorage = englishStorage;
        this.spanishStorage = spanishStorage;
        this.englishSideEffects = englishSideEffects;
        this.spanishSideEffects = spanishSideEffects;
        this.englishUses = englishUses;
        this.spanishUses = spanishUses;
        this.englishWarnings = englishWarnings;
        this.spanishWarnings = spanishWarnings;
        this.englishDisclaimer = englishDisclaimer;
        this.spanishDisclaimer = spanishDisclaimer;
        // The audit values go through the overridable setters defined below, so any logic added to
        // those setters also runs during construction.
        this.setCreatedBy(createdBy);
        this.setCreatedDtm(createdDtm);
        this.setLastModifiedBy(lastModifiedBy);
        this.setLastModifiedDtm(lastModifiedDtm); 
        
    }

    /**
     * @return the monographId
     */
    public Long getMonographId() {
        // May return null, as with the default constructor. equals() and hashCode() both treat a
        // null id as a valid value.
        return monographId;
    }

    /**
     * @param monographId the monographId to set
     */
    public void setMonographId(final Long monographId) {
        this.monographId = monographId;
    }

    /**
     * @return the englishTitle
     */
    public String getEnglishTitle() {
        return englishTitle;
    }

    /**
     * @param englishTitle the englishTitle to set
     */
    public void setEnglishTitle(final String englishTitle) {
        this.englishTitle = englishTitle;
    }

    /**
     * @return the spanishTitle
     */
    public String getSpanishTitle() {
        return spanishTitle;
    }

    public void setSpanishTitle(final String spanishTitle) {
        this.spanishTitle = spanishTitle;
    }

    /**
     * @return the englishBrandName
     */
    public String getEnglishBrandName() {
        return englishBrandName;
    }

    /**
     * @param englishBrandName the englishBrandName to set
     */
    public void setEnglishBrandName(final String englishBrandName) {
        this.englishBrandName = englishBrandName;
    }

    /**
     * @return the spanishBrandName
     */
    public String getSpanishBrandName() {
        return spanishBrandName;
    }

    /**
     * @param spanishBrandName the spanishBrandName to set
     */
    public void setSpanishBrandName(final String spanishBrandName) {
        this.spanishBrandName = spanishBrandName;
    }
    
    
    /**
     * @return the englishMissedDose
     */
    public String getEnglishMissedDose() {
        return englishMissedDose;
    }

    /**
     * @param englishMissedDose the englishMissedDose to set
     */
    public void setEnglishMissedDose(final String englishMissedDose) {
        this.englishMissedDose = englishMissedDose;
    }

    /**
     * @return the spanishMissedDose
     */
    public String getSpanishMissedDose() {
        return spanishMissedDose;
    }

    /**
     * @param spanishMissedDose the spanishMissedDose to set
     */
    public void setSpanishMissedDose(final String spanishMissedDose) {
        this.spanishMissedDose = spanishMissedDose;
    }
    
    
    /**
     * @return the englishPhonetics
     */
    public String getEnglishPhonetics() {
        return englishPhonetics;
    }

    /**
     * @param englishPhonetics the englishPhonetics to set
     */
    public void setEnglishPhonetics(final String englishPhonetics) {
        this.englishPhonetics = englishPhonetics;
    }

    /**
     * @return the spanishPhonetics
     */
    public String getSpanishPhonetics() {
        return spanishPhonetics;
    }

    /**
     * @param spanishPhonetics the spanishPhonetics to set
     */
    public void setSpanishPhonetics(final String spanishPhonetics) {
        this.spanishPhonetics = spanishPhonetics;
    }
    
    /**
     * @return the englishHowToTake
     */
    public String getEnglishHowToTake() {
        return englishHowToTake;
    }

    /**
     * @param englishHowToTake the englishHowToTake to set
     */
    public void setEnglishHowToTake(final String englishHowToTake) {
        this.englishHowToTake= englishHowToTake;
    }

    /**
     * @return the spanishHowToTake
     */
    public String getSpanishHowToTake() {
        return spanishHowToTake;
    }

    /**
     * @param spanishHowToTake the spanishHowToTake to set
     */
    public void setSpanishHowToTake(final String spanishHowToTake) {
        this.spanishHowToTake = spanishHowToTake;
    }
    
    /**
     * @return the englishDrugInteractions
     */
    public String getEnglishDrugInteractions() {
        return englishDrugInteractions;
    }

    /**
     * @param englishDrugInteractions the englishDrugInteractions to set
     */
    public void setEnglishDrugInteractions(final String englishDrugInteractions) {
        this.englishDrugInteractions = englishDrugInteractions;
    }

    /**
     * @return the spanishDrugInteractions
     */
    public String getSpanishDrugInteractions() {
        return spanishDrugInteractions;
    }

    /**
     * @param spanishDrugInteractions the spanishDrugInteractions to set
     */
    public void setSpanishDrugInteractions(final String spanishDrugInteractions) {
        this.spanishDrugInteractions = spanishDrugInteractions;
    }
    
    
    /**
     * @return the englishMedicalAlerts
     */
    public String getEnglishMedicalAlerts() {
        return englishMedicalAlerts;
    }

    /**
     * @param englishMedicalAlerts the englishMedicalAlerts to set
     */
    public void setEnglishMedicalAlerts(final String englishMedicalAlerts) {
        this.englishMedicalAlerts = englishMedicalAlerts;
    }

    /**
     * @return the spanishMedicalAlerts
     */
    public String getSpanishMedicalAlerts() {
        return spanishMedicalAlerts;
    }

    /**
     * @param spanishMedicalAlerts the spanishMedicalAlerts to set
     */
    public void setSpanishMedicalAlerts(final String spanishMedicalAlerts) {
        this.spanishMedicalAlerts = spanishMedicalAlerts;
    }
 
    /**
     * @return the englishNotes
     */
    public String getEnglishNotes() {
        return englishNotes;
    }

    /**
     * @param englishNotes the englishNotes to set
     */
    public void setEnglishNotes(final String englishNotes) {
        this.englishNotes = englishNotes;
    }

    /**
     * @return the spanishNotes
     */
    public String getSpanishNotes() {
        return spanishNotes;
    }

    /**
     * @param spanishNotes the spanishNotes to set
     */
    public void setSpanishNotes(final String spanishNotes) {
        this.spanishNotes = spanishNotes;
    }   
    
    
    public String getEnglishOverdose() {
        return this.englishOverdose;
    }
    
    public void setEnglishOverdose(final String englishOverdose) {
        this.englishOverdose = englishOverdose;
    }
 
    public String getSpanishOverdose() {
        return this.spanishOverdose;
    }
    
    public void setSpanishOverdose(final String spanishOverdose) {
        this.spanishOverdose = spanishOverdose;
    }
 
    public String getEnglishPrecautions() {
        return this.englishPrecautions;
    }
    
    public void setEnglishPrecautions(final String englishPrecautions) {
        this.englishPrecautions = englishPrecautions;
    }
    
    public String getSpanishPrecautions() {
        return this.spanishPrecautions;
    }
    
    public void setSpanishPrecautions(final String spanishPrecautions) {
        this.spanishPrecautions = spanishPrecautions;
    }
    
    public String getEnglishStorage() {
        return this.englishStorage;
    }
    
    public void setEnglishStorage(final String englishStorage) {
        this.englishStorage = englishStorage;
    }
    
    public String getSpanishStorage() {
        return this.spanishStorage;
    }
    
    public void setSpanishStorage(final String spanishStorage) {
        this.spanishStorage = spanishStorage;
    }

    public String getEnglishSideEffects() {
        return this.englishSideEffects;
    }
    
    public void setEnglishSideEffects(final String englishSideEffects) {
        this.englishSideEffects = englishSideEffects;
    }
    
    public String getSpanishSideEffects() {
        return this.spanishSideEffects;
    }
    
    public void setSpanishSideEffects(final String spanishSideEffects) {
        this.spanishSideEffects = spanishSideEffects;
    }
    
    public String getEnglishUses() {
        return this.englishUses;
    }
    
    public void setEnglishUses(final String englishUses) {
        this.englishUses = englishUses;
    }
    
    public String getSpanishUses() {
        return this.spanishUses;
    }
    
    public void setSpanishUses(final String spanishUses) {
        this.spanishUses = spanishUses;
    }
    
    public String getEnglishWarnings() {
        return this.englishWarnings;
    }
    
    public void setEnglishWarnings(final String englishWarnings) {
        this.englishWarnings = englishWarnings;
    }
    
    public String getSpanishWarnings() {
        return this.spanishWarnings;
    }
    
    public void setSpanishWarnings(final String spanishWarnings) {
        this.spanishWarnings = spanishWarnings;
    }
    
    /**
     * @return the englishDisclaimer
     */
    public String getEnglishDisclaimer() {
        return englishDisclaimer;
    }

    /**
     * @param englishDisclaimer the englishDisclaimer to set
     */
    public void setEnglishDisclaimer(final String englishDisclaimer) {
        this.englishDisclaimer = englishDisclaimer;
    }

    /**
     * @return the spanishDisclaimer
     */
    public String getSpanishDisclaimer() {
        return spanishDisclaimer;
    }

    /**
     * @param spanishDisclaimer the spanishDisclaimer to set
     */
    public void setSpanishDisclaimer(final String spanishDisclaimer) {
        this.spanishDisclaimer = spanishDisclaimer;
    }

    /**
     * @return the createdBy
     */
    @Override
    public String getCreatedBy() {
        // These audit accessors read and write the fields inherited from DataObject directly. The
        // complete constructor relies on the matching setters to store its audit arguments.
        return createdBy;
    }

    /**
     * @param createdBy the createdBy to set
     */
    @Override
    public void setCreatedBy(final String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * @return the createdDtm
     */
    @Override
    public Date getCreatedDtm() {
        return createdDtm;
    }

    /**
     * @param createdDtm the createdDtm to set
     */
    @Override
    public void setCreatedDtm(final Date createdDtm) {
        this.createdDtm = createdDtm;
    }

    /**
     * @return the lastModifiedBy
     */
    @Override
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    /**
     * @param lastModifiedBy the lastModifiedBy to set
     */
    @Override
    public void setLastModifiedBy(final String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    /**
     * @return the lastModifiedDtm
     */
    @Override
    public Date getLastModifiedDtm() {
        return lastModifiedDtm;
    }

    /**
     * @param lastModifiedDtm the lastModifiedDtm to set
     */
    @Override
    public void setLastModifiedDtm(final Date lastModifiedDtm) {
        this.lastModifiedDtm = lastModifiedDtm;
    }

    /**
     * To string method.
     * 
     * @return This class as a string.
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Only the id, titles, brand names and audit fields are printed. The long monograph text
        // sections are left out.
        return "EplFdbNdcDo" + " [monographID=" + this.monographId
                + ", englishTitle="    + this.englishTitle
                + ", spanishTitle="    + this.spanishTitle
                + ", englishBrandName=" + this.englishBrandName
                + ", spanishBrandName=" + this.spanishBrandName
                + ", createdBy="      + this.createdBy
                + ", createdDtm="     + this.createdDtm
                + ", lastModifiedBy=" + this.lastModifiedBy
                + ", lastModifiedDtm=" + this.lastModifiedDtm 
                + "]";
    }  
    
    /**
     * The hash starts from super.hashCode(), so inherited state counts, then folds in the id, both
     * titles and both brand names with the usual 31 multiplier. A null field adds 0. For example,
     * with a super hash of 0, a monographId of 5 and every title and brand name null, the result
     * is 5 * 31^4 = 4617605. Larger values wrap silently on int overflow.
     */
    @Override
    public int hashCode() {
        // Every field used here is also compared in equals(), so objects that are equal always
        // hash the same. Adding a field here without adding it to equals() would break that rule.
        int result = super.hashCode();
        final int prime = 31;
        result = prime * result + ((this.monographId == null) ? 0 : this.monographId.hashCode());
        result = prime * result + ((this.englishTitle == null) ? 0 : this.englishTitle.hashCode());
        result = prime * result + ((this.spanishTitle == null) ? 0 : this.spanishTitle.hashCode());
        result = prime * result + ((this.englishBrandName == null) ? 0 : this.englishBrandName.hashCode());
        result = prime * result + ((this.spanishBrandName == null) ? 0 : this.spanishBrandName.hashCode());      
        return result;
    }

    /**
     * Compares the monograph id, created date, titles and brand names.
     *
     * @see java.lang.Object#equals(java.lang.Object)
     * @param obj
     *            The object to confirm
     * @return true if the objects are equal, else false
     */
    @Override
    public boolean equals(final Object obj) {
        // Same reference returns early, before the inherited comparison and the field checks.
        if (this == obj) {
            return true;
        }
        // The inherited comparison runs first, so two monographs with matching fields still differ
        // if the DataObject state differs.
        if (!super.equals(obj)) {
            return false;
        }
        // This is an exact class match, so an instance of a subclass is never equal to an instance
        // of this class, even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }

        // Only the id, createdDtm, the titles and the brand names decide equality. Two monographs
        // that differ only in missed dose, uses, warnings, disclaimer or the other text sections
        // are treated as equal, and so are two that differ only in lastModifiedBy or
        // lastModifiedDtm.
        final EplFdbMonographPemDo other = (EplFdbMonographPemDo) obj;
        // Two null ids count as a match. Each null-guarded block below follows the same rule for
        // its own field.
        if (this.monographId == null) {
            if (other.monographId != null) {
                return false;
            }
        } else if (!this.monographId.equals(other.monographId)) {
            return false;
        }
        // Date.equals compares the millisecond time value, so two created times that differ by one
        // millisecond make the objects unequal.
        if (this.createdDtm == null) {
            if (other.createdDtm != null) {
                return false;
            }
        } else if (!this.createdDtm.equals(other.createdDtm)) {
            return false;
        }
        if (this.englishTitle == null) {
            if (other.englishTitle != null) {
                return false;
            }
        } else if (!this.englishTitle.equals(other.englishTitle)) {
            return false;
        }
        if (this.spanishTitle == null) {
            if (other.spanishTitle != null) {
                return false;
            }
        } else if (!this.spanishTitle.equals(other.spanishTitle)) {
            return false;
        }
        if (this.englishBrandName == null) {
            if (other.englishBrandName != null) {
                return false;
            }
        } else if (!this.englishBrandName.equals(other.englishBrandName)) {
            return false;
        }
        if (this.spanishBrandName == null) {
            if (other.spanishBrandName != null) {
                return false;
            }
        } else if (!this.spanishBrandName.equals(other.spanishBrandName)) {
            return false;
        }
        return true;
    }  
}
