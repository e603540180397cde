package gov.va.med.pharmacy.peps.domain.common.model;

/**
 * EplUserDo: a PEPS user, linked from the session preferences by its id.
 */
public class EplUserDo extends DataObject {

    private static final long serialVersionUID = 1L;

    private Long id;

    public Long getId() {
        return this.id;
    }

    public void setId(final Long aId) {
        this.id = aId;
    }
}
