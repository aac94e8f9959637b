/*
 * Builds an UploadViewModel from the FileUploadRepository and the MMKV instance resolved through
 * the requesting scope, so both types need Koin definitions.
 */
package app.di.module

import app.data.repository.FileUploadRepository
import com.alratia.softmask.ui.viewmodel.UploadViewModel
import com.tencent.mmkv.MMKV
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UploadViewModelCreator : (Scope, DefinitionParameters) -> UploadViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): UploadViewModel {
        return UploadViewModel(scope.get<FileUploadRepository>(), scope.get<MMKV>())
    }
}
