package carwash.sd.com.washifywash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import carwash.sd.com.washifywash.utils.SaveData;

public class ApplicationTest extends AppTest {

    @Test
    public void applicationStartsAndSaveDataKeepsValues() {
        assertSame(WashifyWashApplication.class, app.getClass());
        SaveData.getInstance().savePermanentCustomerID("42");
        assertEquals("42", SaveData.getInstance(app).getPermanentCustomerID());
    }
}
