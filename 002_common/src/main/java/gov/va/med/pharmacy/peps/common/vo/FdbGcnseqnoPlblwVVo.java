package gov.va.med.pharmacy.peps.common.vo;

/**
 * A GCN sequence number, one of its warning labels and that label's priority.
 */
public class FdbGcnseqnoPlblwVVo {

    private Long gcnseqno;

    private String lwid;

    private Long priority;

    public Long getGcnseqno() {
        return this.gcnseqno;
    }

    public void setGcnseqno(final Long aGcnseqno) {
        this.gcnseqno = aGcnseqno;
    }

    public String getLwid() {
        return this.lwid;
    }

    public void setLwid(final String aLwid) {
        this.lwid = aLwid;
    }

    public Long getPriority() {
        return this.priority;
    }

    public void setPriority(final Long aPriority) {
        this.priority = aPriority;
    }
}
