package gov.va.med.pharmacy.peps.domain.common.dao;

import gov.va.med.pharmacy.peps.domain.common.model.EplDdiSeverityDo;

import org.springframework.stereotype.Repository;

/**
 * Data access to the drug-drug interaction severities.
 */
@Repository
public class EplDdiSeverityDao extends HibernateDao<EplDdiSeverityDo> {

    public EplDdiSeverityDao() {
        super(EplDdiSeverityDo.class);
    }

    /**
     * @return the severity of that name, or null
     */
    public EplDdiSeverityDo findByName(final String name) {
        return findBy("name", name);
    }
}
