package gov.va.med.pharmacy.peps.common.vo;

/**
 * A GCN sequence number and the patient education monograph it uses.
 */
public class FdbGcnseqnoPemVVo {

    private Long gcnseqno;

    private Long monographid;

    public Long getGcnseqno() {
        return this.gcnseqno;
    }

    public void setGcnseqno(final Long aGcnseqno) {
        this.gcnseqno = aGcnseqno;
    }

    public Long getMonographid() {
        return this.monographid;
    }

    public void setMonographid(final Long aMonographid) {
        this.monographid = aMonographid;
    }
}
