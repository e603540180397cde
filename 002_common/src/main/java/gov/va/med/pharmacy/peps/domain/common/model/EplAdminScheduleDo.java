package gov.va.med.pharmacy.peps.domain.common.model;

/**
 * EplAdminScheduleDo: the administration schedule linked from EplOiAdminSchedAssocDo.
 */
public class EplAdminScheduleDo extends DataObject {

    private static final long serialVersionUID = 1L;
}
