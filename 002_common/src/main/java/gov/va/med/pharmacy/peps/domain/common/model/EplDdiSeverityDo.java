/*
 * Maps a row of PPSNEPL.EPL_DDI_SEVERITY holding an id, a name and the inherited audit columns.
 * EplDdiSeverityDao.findByName looks rows up through the name property. EplDrugDrugInteractionDo
 * refers to a row through DDI_SEVERITY_FK.
 */
package gov.va.med.pharmacy.peps.domain.common.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * EplDdiSeverityDo: the severity of a drug-drug interaction, found by its name on import.
 */
@Entity
@Table(name = "EPL_DDI_SEVERITY", schema = "PPSNEPL")
public class EplDdiSeverityDo extends AuditedDataObject {

    private static final long serialVersionUID = 1L;

    private Long eplId;

    private String name;

    /**
     * EPL_DDI_SEVERITY_SEQ supplies the id when Hibernate saves the object, so a new severity has
     * a null id until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ddiSeveritySeqGen")
    @SequenceGenerator(name = "ddiSeveritySeqGen", sequenceName = "EPL_DDI_SEVERITY_SEQ")
    @Column(name = "EPL_ID", unique = true, nullable = false, precision = 30, scale = 0)
    public Long getEplId() {
        return this.eplId;
    }

    public void setEplId(final Long aEplId) {
        this.eplId = aEplId;
    }

    /**
     * The name is required and at most 200 characters; if names repeat, findByName returns only
     * the first row found.
     */
    @Column(name = "NAME", nullable = false, length = 200)
    public String getName() {
        return this.name;
    }

    public void setName(final String aName) {
        this.name = aName;
    }
}
