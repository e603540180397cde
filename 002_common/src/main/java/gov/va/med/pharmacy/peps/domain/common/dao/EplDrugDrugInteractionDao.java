/*
 * Gives Hibernate access to interaction rows only through HibernateDao's inherited session,
 * criteria and audited insert, with no queries of its own.
 */
package gov.va.med.pharmacy.peps.domain.common.dao;

import gov.va.med.pharmacy.peps.domain.common.model.EplDrugDrugInteractionDo;

import org.springframework.stereotype.Repository;

/**
 * Data access to the drug-drug interactions.
 */
@Repository
public class EplDrugDrugInteractionDao extends HibernateDao<EplDrugDrugInteractionDo> {

    public EplDrugDrugInteractionDao() {
        super(EplDrugDrugInteractionDo.class);
    }
}
