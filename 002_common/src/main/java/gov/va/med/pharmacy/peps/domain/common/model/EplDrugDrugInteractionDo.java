/*
 * Maps one row of PPSNEPL.EPL_DRUG_DRUG_INTERACTION: a sequence-generated id, the two interacting
 * ingredients, an optional severity, flags, a count and a date, plus the audit columns from
 * AuditedDataObject. The ingredient and severity links are many-to-one joins on foreign-key
 * columns, so each one refers to a separate EplIngredientDo or EplDdiSeverityDo row rather than
 * owning it. EplDrugDrugInteractionDao saves these objects, and its insert stamps the creation
 * audit fields that the mapping requires.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * EplDrugDrugInteractionDo: an interaction between two ingredients, inserted by DDIFileReader.
 */
@Entity
@Table(name = "EPL_DRUG_DRUG_INTERACTION", schema = "PPSNEPL")
public class EplDrugDrugInteractionDo extends AuditedDataObject {

    private static final long serialVersionUID = 1L;

    private Long eplId;

    private Long vistaIen;

    private String interactionName;

    private EplIngredientDo drugIngredient1;

    private EplIngredientDo drugIngredient2;

    private EplDdiSeverityDo severity;

    private boolean nationallyEntered;

    private Boolean locallyEdited;

    private Long totalIndexes;

    private Date inactivationDate;

    /**
     * EPL_DRUG_DRUG_INTERACTION_SEQ fills the id on save; precision 30 and scale 0 make the column
     * a whole number.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "drugDrugInteractionSeqGen")
    @SequenceGenerator(name = "drugDrugInteractionSeqGen", sequenceName = "EPL_DRUG_DRUG_INTERACTION_SEQ")
    @Column(name = "EPL_ID", unique = true, nullable = false, precision = 30, scale = 0)
    public Long getEplId() {
        return this.eplId;
    }

    public void setEplId(final Long aEplId) {
        this.eplId = aEplId;
    }

    /**
     * An optional whole number stored beside the generated id; it stays null unless set.
     */
    @Column(name = "VISTA_IEN", precision = 30, scale = 0)
    public Long getVistaIen() {
        return this.vistaIen;
    }

    public void setVistaIen(final Long aVistaIen) {
        this.vistaIen = aVistaIen;
    }

    @Column(name = "INTERACTION_NAME", length = 200)
    public String getInteractionName() {
        return this.interactionName;
    }

    public void setInteractionName(final String aInteractionName) {
        this.interactionName = aInteractionName;
    }

    /**
     * Both ingredient links are required, and no cascade is declared, so each ingredient must
     * already be a saved row, such as one returned by EplIngredientDao.findIngredientByName.
     */
    @ManyToOne
    @JoinColumn(name = "DRUG_INGREDIENT1_FK", nullable = false)
    public EplIngredientDo getDrugIngredient1() {
        return this.drugIngredient1;
    }

    public void setDrugIngredient1(final EplIngredientDo aDrugIngredient1) {
        this.drugIngredient1 = aDrugIngredient1;
    }

    @ManyToOne
    @JoinColumn(name = "DRUG_INGREDIENT2_FK", nullable = false)
    public EplIngredientDo getDrugIngredient2() {
        return this.drugIngredient2;
    }

    public void setDrugIngredient2(final EplIngredientDo aDrugIngredient2) {
        this.drugIngredient2 = aDrugIngredient2;
    }

    /**
     * This is the only nullable link, so an interaction can be saved without a severity.
     */
    @ManyToOne
    @JoinColumn(name = "DDI_SEVERITY_FK")
    public EplDdiSeverityDo getSeverity() {
        return this.severity;
    }

    public void setSeverity(final EplDdiSeverityDo aSeverity) {
        this.severity = aSeverity;
    }

    /**
     * A primitive boolean, so this flag is false until set and never null, unlike the Boolean
     * locallyEdited below.
     */
    @Column(name = "NATIONALLY_ENTERED", nullable = false)
    public boolean isNationallyEntered() {
        return this.nationallyEntered;
    }

    public void setNationallyEntered(final boolean aNationallyEntered) {
        this.nationallyEntered = aNationallyEntered;
    }

    @Column(name = "LOCALLY_EDITED")
    public Boolean getLocallyEdited() {
        return this.locallyEdited;
    }

    public void setLocallyEdited(final Boolean aLocallyEdited) {
        this.locallyEdited = aLocallyEdited;
    }

    /**
     * An optional whole number of up to 30 digits.
     */
    @Column(name = "TOTAL_INDEXES", precision = 30, scale = 0)
    public Long getTotalIndexes() {
        return this.totalIndexes;
    }

    public void setTotalIndexes(final Long aTotalIndexes) {
        this.totalIndexes = aTotalIndexes;
    }

    /**
     * Optional; a null leaves the column empty.
     */
    @Column(name = "INACTIVATION_DATE")
    public Date getInactivationDate() {
        return this.inactivationDate;
    }

    public void setInactivationDate(final Date aInactivationDate) {
        this.inactivationDate = aInactivationDate;
    }
}
