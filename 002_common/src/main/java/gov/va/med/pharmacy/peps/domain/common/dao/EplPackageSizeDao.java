/*
 * Gives access to package size rows only through HibernateDao's inherited session, criteria and
 * insert, bound to EplPackageSizeDo.
 */
package gov.va.med.pharmacy.peps.domain.common.dao;

import gov.va.med.pharmacy.peps.domain.common.model.EplPackageSizeDo;

import org.springframework.stereotype.Repository;

/**
 * Data access to the package sizes.
 */
@Repository
public class EplPackageSizeDao extends HibernateDao<EplPackageSizeDo> {

    public EplPackageSizeDao() {
        super(EplPackageSizeDo.class);
    }
}
