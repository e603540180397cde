package gov.va.med.pharmacy.peps.domain.common.utility.converter;

import gov.va.med.pharmacy.peps.common.vo.FdbMonographPemVVo;
import gov.va.med.pharmacy.peps.domain.common.model.FdbMonographPemV;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Converts the title lines of FDB_MONOGRAPH_PEM_V to value objects.
 */
@Component
public class FdbMonographPemVConverter {

    /**
     * @param dos the FdbMonographPemV rows of a query, in their order
     * @return one value object per row
     */
    public List<FdbMonographPemVVo> convert(final List<?> dos) {
        List<FdbMonographPemVVo> vos = new ArrayList<>(dos.size());
        for (Object row : dos) {
            FdbMonographPemV item = (FdbMonographPemV) row;
            FdbMonographPemVVo vo = new FdbMonographPemVVo();
            vo.setMonographid(item.getId().getMonographid());
            vo.setTitle(item.getId().getLinetext());
            vos.add(vo);
        }
        return vos;
    }
}
