/*
 * Maps a row of PPSNEPL.EPL_INGREDIENTS holding a sequence-generated id, a required name and the
 * inherited audit columns. EplIngredientDao.findIngredientByName finds rows by name.
 * EplDrugDrugInteractionDo joins to this class twice, once for each interacting ingredient.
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
 * EplIngredientDo: a drug ingredient, found by its name when drug-drug interactions are imported.
 */
@Entity
@Table(name = "EPL_INGREDIENTS", schema = "PPSNEPL")
public class EplIngredientDo extends AuditedDataObject {

    private static final long serialVersionUID = 1L;

    private Long eplId;

    private String name;

    /**
     * EPL_INGREDIENTS_SEQ supplies the id on save, so an unsaved ingredient has a null id.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ingredientSeqGen")
    @SequenceGenerator(name = "ingredientSeqGen", sequenceName = "EPL_INGREDIENTS_SEQ")
    @Column(name = "EPL_ID", unique = true, nullable = false, precision = 30, scale = 0)
    public Long getEplId() {
        return this.eplId;
    }

    public void setEplId(final Long aEplId) {
        this.eplId = aEplId;
    }

    /**
     * The name is required and at most 200 characters; if two rows share a name, the lookup
     * returns only the first one found.
     */
    @Column(name = "NAME", nullable = false, length = 200)
    public String getName() {
        return this.name;
    }

    public void setName(final String aName) {
        this.name = aName;
    }
}
