package gov.va.med.pharmacy.peps.domain.common.dao;

import gov.va.med.pharmacy.peps.common.vo.UserVo;
import gov.va.med.pharmacy.peps.domain.common.model.DataObject;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Restrictions;

/**
 * Base of the data access objects: the current session of the "sessionFactory" bean, bound by the
 * caller's transaction.
 *
 * @param <T> the mapped class
 */
public abstract class HibernateDao<T extends DataObject> {

    @Resource(name = "sessionFactory")
    private SessionFactory sessionFactory;

    private final Class<T> type;

    protected HibernateDao(final Class<T> aType) {
        this.type = aType;
    }

    public Session getCurrentSession() {
        return sessionFactory.getCurrentSession();
    }

    public Criteria getCriteria() {
        return getCurrentSession().createCriteria(type);
    }

    /**
     * Stamps the creation audit fields with the user and the time, and saves.
     */
    public void insert(final T data, final UserVo user) {
        data.setCreatedBy(user.getUsername());
        data.setCreatedDtm(new Date());
        getCurrentSession().save(data);
    }

    /**
     * @return the first object whose property has the value, or null
     */
    protected T findBy(final String property, final Object value) {
        List<?> found = getCriteria().add(Restrictions.eq(property, value)).list();
        return found.isEmpty() ? null : type.cast(found.get(0));
    }
}
