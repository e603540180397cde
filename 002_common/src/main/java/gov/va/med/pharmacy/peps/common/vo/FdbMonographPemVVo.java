/*
 * A plain value object holding a patient education monograph's id and title; FdbGcnseqnoPemVVo
 * uses the same monographid field.
 */
package gov.va.med.pharmacy.peps.common.vo;

/**
 * A patient education monograph id and its title.
 */
public class FdbMonographPemVVo {

    private Long monographid;

    private String title;

    public Long getMonographid() {
        return this.monographid;
    }

    public void setMonographid(final Long aMonographid) {
        this.monographid = aMonographid;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(final String aTitle) {
        this.title = aTitle;
    }
}
