package gov.va.med.pharmacy.peps.domain.common.dao;

import gov.va.med.pharmacy.peps.domain.common.model.EplIngredientDo;

import org.springframework.stereotype.Repository;

/**
 * Data access to the ingredients.
 */
@Repository
public class EplIngredientDao extends HibernateDao<EplIngredientDo> {

    public EplIngredientDao() {
        super(EplIngredientDo.class);
    }

    /**
     * @return the ingredient of that name, or null
     */
    public EplIngredientDo findIngredientByName(final String name) {
        return findBy("name", name);
    }
}
