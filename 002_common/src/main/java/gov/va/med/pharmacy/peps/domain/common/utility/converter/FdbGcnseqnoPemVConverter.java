package gov.va.med.pharmacy.peps.domain.common.utility.converter;

import gov.va.med.pharmacy.peps.common.vo.FdbGcnseqnoPemVVo;
import gov.va.med.pharmacy.peps.domain.common.model.FdbGcnseqnoPemV;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Converts FDB_GCNSEQNO_PEM_V rows to value objects.
 */
@Component
public class FdbGcnseqnoPemVConverter {

    /**
     * @param dos the FdbGcnseqnoPemV rows of a query, in their order
     * @return one value object per row
     */
    public List<FdbGcnseqnoPemVVo> convert(final List<?> dos) {
        List<FdbGcnseqnoPemVVo> vos = new ArrayList<>(dos.size());
        for (Object row : dos) {
            FdbGcnseqnoPemV item = (FdbGcnseqnoPemV) row;
            FdbGcnseqnoPemVVo vo = new FdbGcnseqnoPemVVo();
            vo.setGcnseqno(item.getId().getGcnseqno());
            vo.setMonographid(item.getId().getMonographid());
            vos.add(vo);
        }
        return vos;
    }
}
