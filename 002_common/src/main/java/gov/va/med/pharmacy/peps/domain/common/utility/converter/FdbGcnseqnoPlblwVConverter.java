package gov.va.med.pharmacy.peps.domain.common.utility.converter;

import gov.va.med.pharmacy.peps.common.vo.FdbGcnseqnoPlblwVVo;
import gov.va.med.pharmacy.peps.domain.common.model.FdbGcnseqnoPlblwV;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Converts FDB_GCNSEQNO_PLBLW_V rows to value objects.
 */
@Component
public class FdbGcnseqnoPlblwVConverter {

    /**
     * @param dos the FdbGcnseqnoPlblwV rows of a query, in their order
     * @return one value object per row
     */
    public List<FdbGcnseqnoPlblwVVo> convert(final List<?> dos) {
        List<FdbGcnseqnoPlblwVVo> vos = new ArrayList<>(dos.size());
        for (Object row : dos) {
            FdbGcnseqnoPlblwV item = (FdbGcnseqnoPlblwV) row;
            FdbGcnseqnoPlblwVVo vo = new FdbGcnseqnoPlblwVVo();
            vo.setGcnseqno(item.getId().getGcnseqno());
            vo.setLwid(item.getId().getLwid());
            vo.setPriority(item.getId().getPriority());
            vos.add(vo);
        }
        return vos;
    }
}
