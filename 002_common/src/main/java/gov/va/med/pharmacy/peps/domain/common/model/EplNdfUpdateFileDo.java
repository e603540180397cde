/*
 * Maps a row of PPSNEPL.EPL_NDF_UPDATE_FILE by its id alone. It extends DataObject directly, so
 * its audit getters carry none of AuditedDataObject's column mappings.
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
 * EplNdfUpdateFileDo: an NDF update file, linked from EplVistaUpdateDo through FILE_FK.
 */
@Entity
@Table(name = "EPL_NDF_UPDATE_FILE", schema = "PPSNEPL")
public class EplNdfUpdateFileDo extends DataObject {

    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * The key column is named ID rather than EPL_ID, and EPL_NDF_UPDATE_FILE_SEQ fills it on save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ndfUpdateFileSeqGen")
    @SequenceGenerator(name = "ndfUpdateFileSeqGen", sequenceName = "EPL_NDF_UPDATE_FILE_SEQ")
    @Column(name = "ID", unique = true, nullable = false, precision = 30, scale = 0)
    public Long getId() {
        return this.id;
    }

    public void setId(final Long aId) {
        this.id = aId;
    }
}
