package gov.va.med.pharmacy.peps.domain.common.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * EplVistaUpdateDO
 * ppsn-common
 *
 */
@Entity
@Table(name = "EPL_VISTA_UPDATE", schema = "PPSNEPL")
public class EplVistaUpdateDo extends DataObject implements Serializable {

    private static final long serialVersionUID = 931310234164017791L;

    private Long vistaUpdateId;

    /**
     * The field is eplVistaStatusDo, but the mapped property is eplVistaStatus, taken from the
     * getter. EplVistaStatusDo's mappedBy names that property, so both must change together.
     */
    private EplVistaStatusDo eplVistaStatusDo;

    private EplNdfUpdateFileDo eplNdfUpdateFileDo;

    /**
     * Primitive int, so it is never null, matching the not-null SITE column. An object built with
     * the no-argument constructor stores 0 unless set.
     */
    private int site;

    private String comments;

    private Date transmissionDate;

    /**
     * Public Constructor.
     */
    public EplVistaUpdateDo() {

        super();

    }

    /**
     * Public Constructor for required properties.
     *
     * @param aVistaUpdateId EplVistaUpdateDO id
     * @param aEplVistaStatusDo EplVistaUpdateDO EplVistaStatusDO
     * @param aEplNdfUddateFileDo EplVistaUpdateDO EplNdfUddateFileDO
     * @param aSite EplVistaUpdateDO site
     */
    public EplVistaUpdateDo(
            final Long aVistaUpdateId,
            final EplVistaStatusDo aEplVistaStatusDo,
            final EplNdfUpdateFileDo aEplNdfUddateFileDo,
            final int aSite) {

        super();

        // The status must be non-null before insert because VISTA_STATUS_ID_FK is not null. The
        // file may be null, since FILE_FK allows it.
        this.vistaUpdateId = aVistaUpdateId;
        this.eplVistaStatusDo = aEplVistaStatusDo;
        this.eplNdfUpdateFileDo = aEplNdfUddateFileDo;
        this.site = aSite;

    }

    /**
     * Public Constructor for all properties.
     *
     * @param aVistaUpdateId EplVistaUpdateDO id
     * @param aEplVistaStatusDo EplVistaUpdateDO EplVistaStatusDO
     * @param aEplNdfUddateFileDo EplVistaUpdateDO EplNdfUddateFileDO
     * @param aSite EplVistaUpdateDO site
     * @param aComments EplVistaUpdateDO comments
     * @param aTransmissionDate EplVistaUpdateDO transmission Date
     */
    public EplVistaUpdateDo(
            final Long aVistaUpdateId,
            final EplVistaStatusDo aEplVistaStatusDo,
            final EplNdfUpdateFileDo aEplNdfUddateFileDo,
            final int aSite,
            final String aComments,
            final Date aTransmissionDate) {

        super();

        this.vistaUpdateId = aVistaUpdateId;
        this.eplVistaStatusDo = aEplVistaStatusDo;
        this.eplNdfUpdateFileDo = aEplNdfUddateFileDo;
        this.site = aSite;
        this.comments = aComments;
        this.transmissionDate = aTransmissionDate;

    }

    /**
     * Get methods.
     *
     * @return result Long
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "vistaUpdateSeqGen")
    @SequenceGenerator(name = "vistaUpdateSeqGen", sequenceName = "EPL_VISTA_UPDATE_SEQ")
    @Column(name = "VISTA_UPDATE_ID", unique = true, nullable = false, precision = 30,
            scale = 0)
    public Long getVistaUpdateId() {
        return this.vistaUpdateId;
    }

    /**
     * Set methods.
     *
     * @param aVistaUpdateId EplVistaUpdateDO id
     */
    public void setVistaUpdateId(final Long aVistaUpdateId) {
        this.vistaUpdateId = aVistaUpdateId;
    }

    /**
     * Get method.
     *
     * @return result EplVistaStatusDO
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "VISTA_STATUS_ID_FK", nullable = false)
    public EplVistaStatusDo getEplVistaStatus() {
        // This is the owning side; the value set here is what writes VISTA_STATUS_ID_FK. It is
        // loaded lazily, so only the id is reliable once the session has closed.
        return this.eplVistaStatusDo;
    }

    /**
     * Set methods.
     *
     * @param aEplVistaStatusDo EplVistaUpdate EplVistaStatusDO
     */
    public void setEplVistaStatus(final EplVistaStatusDo aEplVistaStatusDo) {
        // The status's own eplVistaUpdates set is not updated here. Add to it as well if both
        // sides are read in the same session.
        this.eplVistaStatusDo = aEplVistaStatusDo;
    }

    /**
     * Get method.
     *
     * @return result Int
     */
    @Column(name = "SITE", nullable = false, precision = 30, scale = 0)
    public int getSite() {
        return this.site;
    }

    /**
     * Set methods.
     *
     * @param aSite EplVistaUpdateDO site
     */
    public void setSite(final int aSite) {
        this.site = aSite;
    }

    /**
     * Get methods.
     *
     * @return result String
     */
    @Column(name = "COMMENTS", length = 2000)
    public String getComments() {
        return this.comments;
    }

    /**
     * Set methods.
     *
     * @param aComments EplVistaUpdateDO comments
     */
    public void setComments(final String aComments) {
        this.comments = aComments;
    }

    /**
     * Get methods.
     *
     * @return result Date
     */
    @Column(name = "TRANSMISSION_DATE")
    public Date getTransmissionDate() {
        // TRANSMISSION_DATE is nullable; callers must allow a null date.
        return this.transmissionDate;
    }

    /**
     * Set methods.
     *
     * @param aTransmissionDate EPlVistaUpdate transmissionDate
     */
    public void setTransmissionDate(final Date aTransmissionDate) {
        this.transmissionDate = aTransmissionDate;
    }

    /**
     * Get methods.
     *
     * @return result EplNdfUpdateFileDO
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "FILE_FK", nullable = true)
    public EplNdfUpdateFileDo getEplNdfUpdateFileDo() {
        // Optional link: null leaves FILE_FK empty.
        return eplNdfUpdateFileDo;
    }

    /**
     * Set methods
     *
     * @param aEplNdfUpdateFileDo EplVistaUpdate EplNdfUpdateFileDO
     */
    public void setEplNdfUpdateFileDo(final EplNdfUpdateFileDo aEplNdfUpdateFileDo) {
        this.eplNdfUpdateFileDo = aEplNdfUpdateFileDo;
    }
}
